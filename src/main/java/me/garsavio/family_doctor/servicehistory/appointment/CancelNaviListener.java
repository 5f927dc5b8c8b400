/*
 * Handles clicks on the action bar's right item, which is shown only for 待预约, by opening the same
 * cancel dialog.
 */
package me.garsavio.family_doctor.servicehistory.appointment;

import android.view.View;

final class CancelNaviListener implements View.OnClickListener {
    final AppointDetailActivity activity;

    CancelNaviListener(AppointDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showCancelAppointDialog();
    }
}
