/*
 * Base callback for the outcome of choosing a photo. When an ImageView is given, onSuccess scales
 * the file to that view's size, shows it, and stores the file path in the view's tag. Subclasses
 * can override onSuccess to handle the path themselves. onFailed dismisses the attached dialog
 * fragment and shows a toast, but only if setFragment has supplied one.
 */
package me.garsavio.family_doctor.healtharchive;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import me.garsavio.utils.image.ImagePathResolver;
import me.garsavio.widget.dialog.CYDialogFragment;

public class PhotoCompletedCallback {
    CYDialogFragment mFragment;
    ImageView mShowImageView;

    public PhotoCompletedCallback() {
    }

    public PhotoCompletedCallback(ImageView showImageView) {
        this.mShowImageView = showImageView;
    }

    protected void onFailed() {
        if (this.mFragment != null) {
            this.mFragment.dismiss();
            Toast.makeText(this.mFragment.getActivity(), "出错了，照片无效", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Without an ImageView this does nothing at all.
     */
    protected void onSuccess(Uri path, String filePath) {
        if (this.mShowImageView != null) {
            // The thumbnail is requested at the view's current width and height. A null bitmap is
            // handled as a failure.
            Bitmap bitmap = ImagePathResolver.getThumb(filePath, this.mShowImageView.getWidth(), this.mShowImageView.getHeight());
            if (bitmap == null) {
                onFailed();
            } else {
                onSuccess(path, filePath, bitmap);
            }
        }
    }

    protected void onSuccess(Uri path, String filePath, Bitmap image) {
        if (this.mShowImageView != null) {
            this.mShowImageView.setImageBitmap(image);
            // Keeping the path in the tag lets later code find which file the view is showing.
            this.mShowImageView.setTag(filePath);
        }
    }

    public void setFragment(CYDialogFragment fragment) {
        this.mFragment = fragment;
    }
}
