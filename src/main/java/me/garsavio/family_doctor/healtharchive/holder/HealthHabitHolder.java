/*
 * Caches the views of the health-habit section, grouped into drinking, smoking, meals, sleep,
 * toilet and drugs. InitViewHolder fills every public field by resource id from a given view tree,
 * and until it runs the fields are null. Each group has a top-level layout and text view. The
 * follow-up rows under drinking, smoking, sleep and toilet each add their own layout, text view
 * and divider.
 */
package me.garsavio.family_doctor.healtharchive.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.family_doctor.R;

/**
 * Holds only view references and shares no state. Each InitViewHolder call replaces all fields
 * with lookups from the new view.
 */
public final class HealthHabitHolder {
    /**
     * Drinking: the main row plus consumption and years rows, each of which has its own divider.
     */
    public View drinkConsumptionDivider;
    public LinearLayout drinkConsumptionLayout;
    public TextView drinkConsumptionTV;
    public LinearLayout drinkLayout;
    public TextView drinkTV;
    public View drinkYearsDivider;
    public LinearLayout drinkYearsLayout;
    public TextView drinkYearsTV;
    /**
     * The drug and meals rows have no divider field.
     */
    public LinearLayout drugLayout;
    public TextView drugTV;
    public LinearLayout mealsLayout;
    public TextView mealsTV;
    /**
     * Sleep: the main row plus length and irregular-reason rows, each with its own divider.
     */
    public View sleepIrregularReasonDivider;
    public LinearLayout sleepIrregularReasonLayout;
    public TextView sleepIrregularReasonTV;
    public LinearLayout sleepLayout;
    public View sleepLengthDivider;
    public LinearLayout sleepLengthLayout;
    public TextView sleepLengthTV;
    public TextView sleepTV;
    /**
     * Smoking: the main row plus count and years rows, each with a divider. The count views use
     * smoke_count ids.
     */
    public View smokeCntDivider;
    public LinearLayout smokeCntLayout;
    public TextView smokeCntTV;
    public LinearLayout smokeLayout;
    public TextView smokeTV;
    public View smokeYearsDivider;
    public LinearLayout smokeYearsLayout;
    public TextView smokeYearsTV;
    /**
     * Toilet: the main row plus a single unusual-symptoms row, whose divider is
     * toiletUnusualDivider.
     */
    public LinearLayout toiletLayout;
    public TextView toiletTV;
    public View toiletUnusualDivider;
    public LinearLayout toiletUnusualSymptomsLayout;
    public TextView toiletUnusualSymptomsTV;

    /**
     * The view passed in must contain every one of these ids. A missing id leaves its field null
     * through findViewById, and a view whose class differs from the cast throws
     * ClassCastException. Text views and dividers are looked up before layouts, but each lookup is
     * independent, so the order carries no dependency.
     */
    public final void InitViewHolder(View view) {
        this.drinkTV = (TextView) view.findViewById(R.id.drink_tv);
        // Dividers are stored as plain View, so no cast can fail on them.
        this.drinkConsumptionDivider = view.findViewById(R.id.health_habit_info_drink_consumption_divider);
        this.drinkConsumptionTV = (TextView) view.findViewById(R.id.drink_consumption_tv);
        this.drinkYearsDivider = view.findViewById(R.id.health_habit_info_drink_years_divider);
        this.drinkYearsTV = (TextView) view.findViewById(R.id.drink_years_tv);
        this.smokeTV = (TextView) view.findViewById(R.id.smoke_tv);
        this.smokeCntDivider = view.findViewById(R.id.health_habit_info_smoke_count_divider);
        this.smokeCntTV = (TextView) view.findViewById(R.id.smoke_count_tv);
        this.smokeYearsDivider = view.findViewById(R.id.health_habit_info_smoke_years_divider);
        this.smokeYearsTV = (TextView) view.findViewById(R.id.smoke_years_tv);
        this.mealsTV = (TextView) view.findViewById(R.id.meals_tv);
        this.sleepTV = (TextView) view.findViewById(R.id.sleep_tv);
        this.sleepLengthDivider = view.findViewById(R.id.health_habit_info_sleep_length_divider);
        this.sleepLengthTV = (TextView) view.findViewById(R.id.sleep_length_tv);
        this.sleepIrregularReasonDivider = view.findViewById(R.id.health_habit_info_sleep_irregular_reason_divider);
        this.sleepIrregularReasonTV = (TextView) view.findViewById(R.id.sleep_irregular_reason_tv);
        this.toiletTV = (TextView) view.findViewById(R.id.toilet_tv);
        this.toiletUnusualDivider = view.findViewById(R.id.health_habit_info_toilet_unusual_divider);
        this.toiletUnusualSymptomsTV = (TextView) view.findViewById(R.id.toilet_unusual_symptoms_tv);
        this.drugTV = (TextView) view.findViewById(R.id.drugs_tv);
        this.drinkLayout = (LinearLayout) view.findViewById(R.id.health_habit_info_drink_layout);
        this.drinkConsumptionLayout = (LinearLayout) view.findViewById(R.id.health_habit_info_drink_consumption_layout);
        this.drinkYearsLayout = (LinearLayout) view.findViewById(R.id.health_habit_info_drink_years_layout);
        this.smokeLayout = (LinearLayout) view.findViewById(R.id.health_habit_info_smoke_layout);
        this.smokeCntLayout = (LinearLayout) view.findViewById(R.id.health_habit_info_smoke_count_layout);
        this.smokeYearsLayout = (LinearLayout) view.findViewById(R.id.health_habit_info_smoke_years_layout);
        this.mealsLayout = (LinearLayout) view.findViewById(R.id.health_habit_info_meals_layout);
        this.sleepLayout = (LinearLayout) view.findViewById(R.id.health_habit_info_sleep_layout);
        this.sleepLengthLayout = (LinearLayout) view.findViewById(R.id.health_habit_info_sleep_length_layout);
        this.sleepIrregularReasonLayout = (LinearLayout) view.findViewById(R.id.health_habit_info_sleep_irregular_layout);
        this.toiletLayout = (LinearLayout) view.findViewById(R.id.health_habit_info_toilet_layout);
        this.toiletUnusualSymptomsLayout = (LinearLayout) view.findViewById(R.id.health_habit_info_toilet_unusual_layout);
        this.drugLayout = (LinearLayout) view.findViewById(R.id.health_habit_info_drugs_layout);
    }
}
