/*
 * Calls the binding activity's gotoBind on any click; the clicked view is not used.
 */
package me.garsavio.family_doctor.vip;

import android.view.View;

final class VipBindingClickListener implements View.OnClickListener {
    final VipBindingActivity activity;

    VipBindingClickListener(final VipBindingActivity activity) {
        this.activity = activity;
    }

    public final void onClick(final View v) {
        this.activity.gotoBind();
    }
}
