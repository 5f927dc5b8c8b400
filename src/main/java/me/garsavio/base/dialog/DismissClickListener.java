/*
 * Handles a click for a PhoneNumSaveDialog. If the dialog's action string is set, it first sends a
 * local broadcast with that action, then dismisses the dialog.
 */
package me.garsavio.base.dialog;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final PhoneNumSaveDialog dialog;

    DismissClickListener(PhoneNumSaveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // TextUtils.isEmpty is true for both null and "", so neither sends a broadcast, but
        // dismiss still runs.
        if (!TextUtils.isEmpty(this.dialog.action)) {
            LocalBroadcastManager.getInstance(this.dialog.getActivity()).sendBroadcast(new Intent(this.dialog.action));
        }
        this.dialog.dismiss();
    }
}
