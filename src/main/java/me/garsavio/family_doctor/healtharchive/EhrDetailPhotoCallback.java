/*
 * When the photo step succeeds, skips the base class's thumbnail handling and passes the file path
 * to the detail activity for upload.
 */
package me.garsavio.family_doctor.healtharchive;

import android.net.Uri;

final class EhrDetailPhotoCallback extends PhotoCompletedCallback {
    final EhrDetailActivity activity;

    EhrDetailPhotoCallback(EhrDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected final void onSuccess(Uri imageUri, String imagePath) {
        this.activity.uploadAndModifyPhoto(imagePath);
    }
}
