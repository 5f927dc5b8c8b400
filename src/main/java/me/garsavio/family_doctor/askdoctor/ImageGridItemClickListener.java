/*
 * Handles taps on the upload image grid. Tapping an image passes all current paths and the tapped
 * position to NV.or with 296 and ViewPhotoPagerActivity. Tapping the trailing add tile calls the
 * fragment's uploadImage.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.G7Annotation.Navigator.NV;

final class ImageGridItemClickListener implements AdapterView.OnItemClickListener {
    final UploadImageGridViewFragment fragment;

    ImageGridItemClickListener(UploadImageGridViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This is the same test as ImageGridAdapter.getView: either the grid is full, or the
        // tapped cell is not the last one.
        if (fragment.mImageGridViewAdapter.isFull() || position != fragment.mImageGridViewAdapter.getCount() - 1) {
            int size = fragment.mImageGridViewAdapter.getImagePaths().size();
            String[] array = fragment.mImageGridViewAdapter.getImagePaths().toArray(new String[size]);
            NV.or(fragment, 296, ViewPhotoPagerActivity.class, "g8", array, "f0", Integer.valueOf(position));
            return;
        }
        fragment.uploadImage();
    }
}
