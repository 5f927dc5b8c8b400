/*
 * Handles the Picasso load result for the photo viewer. On success it attaches a new zoom attacher
 * fitted to center. On error it shows an invalid-image toast and closes the activity.
 */
package me.garsavio.base.activity;

import android.widget.ImageView;

import com.squareup.picasso.Callback;

import uk.co.senab.photoview.PhotoViewAttacher;

final class ImageLoadCallback implements Callback {
    final ViewPhotoActivity activity;

    ImageLoadCallback(final ViewPhotoActivity viewPhotoActivity) {
        activity = viewPhotoActivity;
    }

    @Override
    public final void onSuccess() {
        // Replaces the attacher made in onContinueCreate now that the image view holds the loaded
        // image.
        activity.mPhotoViewAttacher = new PhotoViewAttacher(activity.imageView);
        activity.mPhotoViewAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public final void onError() {
        activity.showToast("无效的图片");
        activity.finish();
    }
}
