/*
 * Click handler that forwards each tap, together with the tapped view, to the search activity's
 * clearSearchKey. It keeps the processor it was constructed with alongside the activity.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.view.View;

final class ClearSearchKeyClickListener implements View.OnClickListener {
    final SearchDoctorActivity$$Processor processor;
    final SearchDoctorActivity activity;

    ClearSearchKeyClickListener(SearchDoctorActivity$$Processor paramProcessor, SearchDoctorActivity paramSearchDoctorActivity) {
        this.processor = paramProcessor;
        this.activity = paramSearchDoctorActivity;
    }

    @Override
    public final void onClick(View paramView) {
        this.activity.clearSearchKey(paramView);
    }
}
