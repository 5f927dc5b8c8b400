/*
 * Click listener that forwards any click to ViewPhotoPagerActivity.deletePhoto and ignores the
 * clicked view.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.View;

final class DeletePhotoClickListener implements View.OnClickListener {
    final ViewPhotoPagerActivity activity;

    DeletePhotoClickListener(ViewPhotoPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.deletePhoto();
    }
}
