package me.garsavio.payment.PhoneCard;

import android.content.DialogInterface;

import me.garsavio.widget.dialog.AlertDialogFragment;

/**
 * Any dismissal reports RESULT_OK (-1) to the caller and finishes the recharge activity.
 */
final class RechargeSuccessDialog extends AlertDialogFragment {
    final CheckResultCallback callback;

    RechargeSuccessDialog(CheckResultCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        this.callback.activity.setResult(-1);
        this.callback.activity.finish();
    }
}
