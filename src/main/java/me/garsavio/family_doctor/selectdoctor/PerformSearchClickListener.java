/*
 * Click handler that runs a doctor search for a fixed keyword. The view is ignored, and only the
 * stored text reaches performSearch.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.view.View;

final class PerformSearchClickListener implements View.OnClickListener {
    final SearchDoctorActivity activity;
    final String keyword;

    PerformSearchClickListener(SearchDoctorActivity paramSearchDoctorActivity, String paramString) {
        this.activity = paramSearchDoctorActivity;
        // The keyword is fixed at construction, so each tap repeats the same search.
        this.keyword = paramString;
    }

    @Override
    public final void onClick(View paramView) { this.activity.performSearch(this.keyword);
    }
}
