/*
 * Finishes an avatar upload. On success it stores the first uploaded URL as the pending head image
 * and shows the photo; on failure it shows an upload-failed toast.
 */
package me.garsavio.family_doctor.healtharchive;

import android.graphics.BitmapFactory;

import java.util.Collection;

import me.garsavio.family_doctor.R;
import me.garsavio.model.network.MediaItem;
import me.garsavio.model.network.UploadCallback;

final class UploadPhotoCallback implements UploadCallback {
    final String imagePath;
    final HealthArchiveActivity activity;

    UploadPhotoCallback(HealthArchiveActivity healthArchiveActivity, String str) {
        this.activity = healthArchiveActivity;
        this.imagePath = str;
    }

    @Override
    public final void onUploadReturn(Collection<MediaItem> mediaItems, Exception e) {
        // The progress dialog is dismissed first, so it closes on every outcome.
        this.activity.dismissProgressDialog();
        MediaItem mediaItem;
        if (e != null) {
            e.printStackTrace();
            this.activity.showToast(R.string.upload_failed);
        } else if (mediaItems != null && mediaItems.iterator().hasNext()) {
            // Only the first item is used; any others are ignored.
            mediaItem = (MediaItem) mediaItems.iterator().next();
            this.activity.basicInfoModifyItem.mHeadImage = mediaItem.uploadedUrl;
            try {
                // The local file is shown as the default image while the URL loads. If decoding
                // fails, the trace is printed and the URL is still set.
                this.activity.mAvatarView.setDefaultImage(BitmapFactory.decodeFile(this.imagePath));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            this.activity.mAvatarView.setImageURL(mediaItem.uploadedUrl, this.activity);
        } else {
            // A null or empty collection with no exception also counts as failure.
            this.activity.showToast(R.string.upload_failed);
        }
    }
}
