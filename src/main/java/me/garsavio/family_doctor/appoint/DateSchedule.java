/*
 * One day of a doctor's schedule parsed from JSON: the date string and that day's bookable slots.
 */
package me.garsavio.family_doctor.appoint;

import java.util.ArrayList;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class DateSchedule extends JsonModel {
    @JsonField(key = "date")
    public String date;

    @JsonField(key = "time_list")
    public ArrayList<AppointTimeItem> timeList;
}
