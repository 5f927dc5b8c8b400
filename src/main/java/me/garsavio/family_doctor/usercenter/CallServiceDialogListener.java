/*
 * Handles the two buttons of the service call dialog: the left one only closes it, and the right
 * one closes it and opens the phone dialer.
 */
package me.garsavio.family_doctor.usercenter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import me.garsavio.base.dialog.DialogClickListener;

final class CallServiceDialogListener implements DialogClickListener {
    final UserCenterFragment fragment;

    CallServiceDialogListener(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLeftClick(View view) {
        if (this.fragment.mTelDialog != null) {
            this.fragment.mTelDialog.dismiss();
        }
    }

    @Override
    public final void onRightClick(View view) {
        if (this.fragment.mTelDialog != null) {
            this.fragment.mTelDialog.dismiss();
        }
        // ACTION_DIAL shows the number in the dialer and leaves placing the call to the user.
        Intent intent = new Intent("android.intent.action.DIAL",
                Uri.parse("tel:" + this.fragment.mGarsavioTel));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.fragment.startActivity(intent);
    }
}
