/*
 * Click handler that forwards each tap to the search activity's cancelSearch, passing the tapped
 * view along. It holds a processor reference next to the activity it was built with.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.view.View;

final class CancelSearchClickListener implements View.OnClickListener {
    final SearchDoctorActivity$$Processor processor;
    final SearchDoctorActivity activity;

    CancelSearchClickListener(SearchDoctorActivity$$Processor paramProcessor, SearchDoctorActivity paramSearchDoctorActivity) {
        this.processor = paramProcessor;
        this.activity = paramSearchDoctorActivity;
    }

    @Override
    public final void onClick(View paramView) {
        this.activity.cancelSearch(paramView);
    }
}
