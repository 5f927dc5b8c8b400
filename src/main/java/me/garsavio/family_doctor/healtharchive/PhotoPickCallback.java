/*
 * When a photo has been picked, hands its file path, not the uri, to the activity to upload and
 * use as the avatar.
 */
package me.garsavio.family_doctor.healtharchive;

import android.net.Uri;

final class PhotoPickCallback extends PhotoCompletedCallback {
    final HealthProfileActivity activity;

    PhotoPickCallback(HealthProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final void onSuccess(Uri uri, String path) {
        this.activity.uploadAndModifyPhoto(path);
    }
}
