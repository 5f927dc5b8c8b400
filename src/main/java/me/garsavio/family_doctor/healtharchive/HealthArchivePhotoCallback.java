/*
 * When the photo step succeeds, skips the base class's thumbnail handling and passes the file path
 * to the archive activity for upload.
 */
package me.garsavio.family_doctor.healtharchive;

import android.net.Uri;

final class HealthArchivePhotoCallback extends PhotoCompletedCallback {
    final HealthArchiveActivity activity;

    HealthArchivePhotoCallback(HealthArchiveActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected final void onSuccess(Uri imageUri, String imagePath) {
        this.activity.uploadAndModifyPhoto(imagePath);
    }
}
