package me.garsavio.base.dialog;

import android.content.DialogInterface;

/**
 * The choose-photo dialog's buttons, in the order it adds them: 0 takes a photo, 1 picks one.
 */
final class ChoosePhotoClickListener implements DialogInterface.OnClickListener {
    final ChoosePhotoDialogFragment fragment;

    ChoosePhotoClickListener(ChoosePhotoDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                fragment.takePhoto();
                return;
            case 1:
                fragment.selectPhoto();
                return;
            default:
                return;
        }
    }
}
