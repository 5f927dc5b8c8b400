/*
 * Click listener that calls uploadImage on StartAskActivity's mUploadImageFragment for any click.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.View;

final class UploadImageClickListener implements View.OnClickListener {
    final StartAskActivity activity;

    UploadImageClickListener(StartAskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mUploadImageFragment.uploadImage();
    }
}
