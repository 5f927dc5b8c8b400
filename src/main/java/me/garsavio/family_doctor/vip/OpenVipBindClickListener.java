/*
 * Calls the activity's gotoBind on each click of its view, whichever view was clicked.
 */
package me.garsavio.family_doctor.vip;

import android.view.View;

final class OpenVipBindClickListener implements View.OnClickListener {
    final me.garsavio.family_doctor.vip.OpenVipBayCardActivity activity;

    OpenVipBindClickListener(final OpenVipBayCardActivity activity) {
        this.activity = activity;
    }

    public final void onClick(final View v) {
        this.activity.gotoBind();
    }
}
