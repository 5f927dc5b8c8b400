/*
 * Caches the views of the health-history section. InitViewHolder fills the public fields by
 * resource id from a given view tree, and they stay null until it runs.
 */
package me.garsavio.family_doctor.healtharchive.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.family_doctor.R;

public final class HealthHistoryHolder {
    /**
     * Five container layouts cover allergies, disease history, ongoing disease, recent checks and
     * health level. Family disease has no layout field, only its text view and its no-data text
     * view, which is separate from it.
     */
    public LinearLayout mAllergiesLayout;
    public LinearLayout mDiseaseHistoryLayout;
    public LinearLayout mDiseaseOnGoingLayout;
    public TextView mFamilyDiseaseTV;
    public LinearLayout mHealthLevelLayout;
    public TextView mHealthLevelTV;
    public TextView mNoAllergiesTV;
    public TextView mNoDiseaseHistoryTV;
    public TextView mNoDiseaseOngoingTV;
    public TextView mNoFamilyDiseaseTV;
    public TextView mNoRecentChecksTV;
    public LinearLayout mRecentCheckLayout;

    /**
     * A missing id leaves its field null, and a view whose class differs from the cast throws
     * ClassCastException. Calling it again rebinds every field to the new view.
     */
    public final void InitViewHolder(View view) {
        this.mHealthLevelTV = (TextView) view.findViewById(R.id.health_history_info_health_level_tv);
        this.mFamilyDiseaseTV = (TextView) view.findViewById(R.id.family_disease_tv);
        this.mNoDiseaseHistoryTV = (TextView) view.findViewById(R.id.no_disease_history_tv);
        this.mNoDiseaseOngoingTV = (TextView) view.findViewById(R.id.no_disease_ongoing_tv);
        this.mNoRecentChecksTV = (TextView) view.findViewById(R.id.no_recent_checks_tv);
        this.mNoFamilyDiseaseTV = (TextView) view.findViewById(R.id.no_family_disease_tv);
        this.mNoAllergiesTV = (TextView) view.findViewById(R.id.no_allergies_tv);
        this.mDiseaseHistoryLayout = (LinearLayout) view.findViewById(R.id.health_history_info_disease_history_layout);
        this.mDiseaseOnGoingLayout = (LinearLayout) view.findViewById(R.id.health_history_info_disease_ongoing_layout);
        this.mRecentCheckLayout = (LinearLayout) view.findViewById(R.id.health_history_info_recent_checks_layout);
        this.mAllergiesLayout = (LinearLayout) view.findViewById(R.id.health_history_info_allergies_layout);
        this.mHealthLevelLayout = (LinearLayout) view.findViewById(R.id.health_history_info_health_level_layout);
    }
}
