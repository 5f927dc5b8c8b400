/*
 * Photo callback for UploadImageGridViewFragment that adds each successful photo's path to the
 * fragment before running the superclass onSuccess.
 */
package me.garsavio.family_doctor.askdoctor;

import android.net.Uri;
import android.widget.ImageView;

import me.garsavio.base.dialog.PhotoCompletedCallback;

final class ImageUploadCallback extends PhotoCompletedCallback {
    final UploadImageGridViewFragment fragment;

    ImageUploadCallback(UploadImageGridViewFragment fragment, ImageView imageView) {
        super(imageView);
        this.fragment = fragment;
    }

    @Override
    protected final void onSuccess(Uri uri, String path) {
        fragment.addImagePath(path);
        super.onSuccess(uri, path);
    }
}
