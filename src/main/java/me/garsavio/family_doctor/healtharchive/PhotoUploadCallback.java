/*
 * Finishes an avatar upload: it closes the progress dialog, then on success stores the first
 * returned item's URL in the profile and loads that image, showing the local file as a placeholder
 * first.
 */
package me.garsavio.family_doctor.healtharchive;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Collection;

import me.garsavio.family_doctor.R;
import me.garsavio.model.network.MediaItem;
import me.garsavio.model.network.UploadCallback;

final class PhotoUploadCallback implements UploadCallback {

    final HealthProfileActivity activity;
    final String imagePath;

    PhotoUploadCallback(HealthProfileActivity activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public final void onUploadReturn(Collection<MediaItem> items, Exception exception) {
        // Dismissed before any check, so every outcome, failure included, closes the dialog.
        this.activity.dismissProgressDialog();
        if (exception != null) {
            exception.printStackTrace();
            this.activity.showToast(R.string.upload_failed);
            return;
        }
        MediaItem item;
        // A null or empty collection is treated like an exception: same toast, nothing stored.
        if (items == null || !items.iterator().hasNext()) {
            this.activity.showToast(R.string.upload_failed);
            return;
        }
        // Only the first item is used; any further items are ignored.
        item = (MediaItem) items.iterator().next();
        this.activity.mEditProfileInfo.image = item.uploadedUrl;
        try {
            // show the local file while the uploaded image loads
            Bitmap bitmap = BitmapFactory.decodeFile(this.imagePath);
            this.activity.mAvatarView.setDefaultImage(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.activity.mAvatarView.setImageURL(item.uploadedUrl, this.activity);
    }
}
