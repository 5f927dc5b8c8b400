/*
 * Finishes an avatar upload on the detail screen. It closes the progress dialog, then shows a
 * failure toast if an error or no result comes back. Otherwise it shows the local file as the
 * avatar's placeholder, loads the uploaded URL into the avatar view and asks the activity to store
 * that URL.
 */
package me.garsavio.family_doctor.healtharchive;

import android.graphics.BitmapFactory;

import java.util.Collection;

import me.garsavio.family_doctor.R;
import me.garsavio.model.network.MediaItem;
import me.garsavio.model.network.UploadCallback;

final class EhrDetailUploadCallback implements UploadCallback {
    final EhrDetailActivity activity;
    final String imagePath;

    EhrDetailUploadCallback(EhrDetailActivity activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public final void onUploadReturn(Collection<MediaItem> results, Exception error) {
        // Runs first, so the dialog closes on every path, including both failure paths.
        this.activity.dismissProgressDialog();
        if (error != null) {
            error.printStackTrace();
            this.activity.showToast(R.string.upload_failed);
            return;
        }
        MediaItem result;
        // A null or empty collection counts as a failed upload; only the first item is used
        // otherwise.
        if (results == null || !results.iterator().hasNext()) {
            this.activity.showToast(R.string.upload_failed);
            return;
        }
        result = (MediaItem) results.iterator().next();
        // Decoding the local file is best effort; if it throws, the URL is still loaded and saved.
        try {
            this.activity.mAvatarView.setDefaultImage(BitmapFactory.decodeFile(this.imagePath));
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.activity.mAvatarView.setImageURL(result.uploadedUrl, this.activity.getApplicationContext());
        this.activity.updateAvatar(result.uploadedUrl);
    }
}
