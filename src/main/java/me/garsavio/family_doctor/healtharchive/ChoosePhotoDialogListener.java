/*
 * Maps a choice in the photo dialog to the fragment. The first item (index 0) calls takePhoto and
 * the second (index 1) calls selectPhoto. Any other index does nothing.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.DialogInterface;

final class ChoosePhotoDialogListener implements DialogInterface.OnClickListener {
    final FamilyDoctorChoosePhotoFragment fragment;

    ChoosePhotoDialogListener(FamilyDoctorChoosePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                this.fragment.takePhoto();
                return;
            case 1:
                this.fragment.selectPhoto();
                return;
            default:
                return;
        }
    }
}
