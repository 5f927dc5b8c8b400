/*
 * Cancel listener that calls StartAskActivity.delayShowSoftkeyboard whenever the dialog is
 * cancelled.
 */
package me.garsavio.family_doctor.askdoctor;

import android.content.DialogInterface;

final class KeyboardCancelListener implements DialogInterface.OnCancelListener {
    final StartAskActivity activity;

    KeyboardCancelListener(StartAskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.delayShowSoftkeyboard();
    }
}
