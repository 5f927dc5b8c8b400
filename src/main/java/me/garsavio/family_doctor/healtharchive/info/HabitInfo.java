/*
 * JSON model of lifestyle habits covering smoking, drinking, drug use, meals, toilet and sleep.
 * Every field is declared as a String, including counts and durations.
 */
package me.garsavio.family_doctor.healtharchive.info;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class HabitInfo extends JsonModel {

    @JsonField(key = "smoke")
    public String smoke;

    /**
     * Like smoke_year and drink_years, this count arrives as a String, so callers must parse it
     * before doing arithmetic.
     */
    @JsonField(key = "day_smoke")
    public String daySmoke;

    @JsonField(key = "smoke_year")
    public String smokeYear;

    @JsonField(key = "drink")
    public String drink;

    @JsonField(key = "drink_consumption")
    public String drinkConsumption;

    @JsonField(key = "drink_years")
    public String drinkYears;

    @JsonField(key = "drug")
    public String drug;

    @JsonField(key = "meals")
    public String meals;

    @JsonField(key = "toilet")
    public String toilet;

    @JsonField(key = "toilet_performance")
    public String toiletPerformance;

    @JsonField(key = "sleep")
    public String sleep;

    @JsonField(key = "sleep_time")
    public String sleepTime;

    @JsonField(key = "sleep_irregular_reason")
    public String sleepIrregularReason;
}
