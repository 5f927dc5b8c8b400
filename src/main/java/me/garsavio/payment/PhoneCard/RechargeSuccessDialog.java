/*
 * Success dialog shown after a confirmed recharge. When dismissed, it reaches the recharge
 * activity through the callback that created it.
 */
package me.garsavio.payment.PhoneCard;

import android.app.Activity;
import android.content.DialogInterface;

import me.garsavio.widget.dialog.AlertDialogFragment;

/**
 * Any dismissal reports RESULT_OK to the caller and finishes the recharge activity.
 */
public final class RechargeSuccessDialog extends AlertDialogFragment {
    final CheckResultCallback callback;

    public RechargeSuccessDialog() {
        // With no callback, dismissal falls back to getActivity().
        this(null);
    }

    RechargeSuccessDialog(CheckResultCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        Activity activity = this.callback != null ? this.callback.activity : getActivity();
        // A dialog with no callback and no attached activity reports nothing.
        if (activity == null) {
            return;
        }
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
