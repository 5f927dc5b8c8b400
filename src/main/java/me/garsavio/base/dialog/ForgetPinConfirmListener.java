/*
 * On confirming that the PIN is forgotten, this removes the stored PIN, opens the login action and
 * finishes the screen that holds the prompt.
 */
package me.garsavio.base.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.checkpin.PinCodeManager;

/**
 * A forgotten PIN is cleared, and the user logs in again.
 */
final class ForgetPinConfirmListener implements DialogInterface.OnClickListener {
    final PinCodeDialogFragment fragment;

    ForgetPinConfirmListener(PinCodeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = fragment.getActivity();
        // A null PIN removes the stored hash.
        PinCodeManager.setPinCode(activity, null);
        NV.o(activity, "me.garsavio.GarsavioIntent.ACTION_LOGIN");
        // Finishing leaves the PIN screen behind, so back from login doesn't return to it.
        activity.finish();
    }
}
