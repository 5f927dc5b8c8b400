/*
 * Handles the buttons of the cancel-referral confirmation dialog. The dialog is always dismissed.
 * Only the choice at index 0 sends a blocking CancelReferralRequest for the activity's
 * mReferralId, through the activity's scheduler.
 */
package me.garsavio.family_doctor.referral;

import android.content.DialogInterface;

import me.garsavio.widget.dialog.AlertDialogFragment;

final class CancelConfirmListener implements DialogInterface.OnClickListener {

    final OnlineReferralDetailActivity activity;
    final AlertDialogFragment dialog;
    CancelConfirmListener(OnlineReferralDetailActivity activity, AlertDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface di, int index) {
        this.dialog.dismiss();
        // Any other index, such as a negative choice, only closes the dialog and sends nothing.
        if (index == 0) {
            CancelReferralCallback callback = new CancelReferralCallback(this, this.activity);
            this.activity.getScheduler().sendBlockOperation(this.activity, new CancelReferralRequest(callback, this.activity.mReferralId));
        }
    }
}
