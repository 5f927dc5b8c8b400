/*
 * Handles a dialog answer in ViewPhotoPagerActivity. Choice 0 removes the photo on the current
 * pager page and leaves the screen if none remain; otherwise it rebinds the pager and selects a
 * valid page.
 */
package me.garsavio.family_doctor.askdoctor;

import android.content.DialogInterface;

final class DeletePhotoDialogListener implements DialogInterface.OnClickListener {
    final ViewPhotoPagerActivity activity;

    DeletePhotoDialogListener(ViewPhotoPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            int currentItem = activity.mVPContent.getCurrentItem();
            activity.mImageAdapter.removeImageAt(currentItem);
            if (activity.mImageAdapter.getCount() == 0) {
                activity.onBackPressed();
                return;
            }
            // Detaching and reattaching the adapter makes the ViewPager rebuild its pages after
            // the removal.
            activity.mVPContent.setAdapter(null);
            activity.mVPContent.invalidate();
            activity.mVPContent.setAdapter(activity.mImageAdapter);
            // Removing the last photo leaves the index past the end; for example, with 3 photos,
            // deleting index 2 leaves 2 photos and clamps the index to 1.
            if (currentItem >= activity.mImageAdapter.getCount()) {
                currentItem = activity.mImageAdapter.getCount() - 1;
            }
            activity.onPageSelected(currentItem);
            activity.mVPContent.setCurrentItem(currentItem);
        }
    }
}
