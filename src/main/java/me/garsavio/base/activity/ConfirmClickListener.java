/*
 * Forwards a click on the confirm button to the confirm-photo activity's onConfirmBtnClicked,
 * passing the clicked view along. The stored processor is kept here, but the click path uses only
 * the activity.
 */
package me.garsavio.base.activity;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    final ConfirmPhotoActivity$$Processor process;
    final ConfirmPhotoActivity activity;
    ConfirmClickListener(final ConfirmPhotoActivity$$Processor confirmPhotoActivity_$$Processor, final ConfirmPhotoActivity confirmPhotoActivity) {
        process = confirmPhotoActivity_$$Processor;
        activity = confirmPhotoActivity;
    }

    @Override
    public final void onClick(final View v) {
        activity.onConfirmBtnClicked(v);
    }
}
