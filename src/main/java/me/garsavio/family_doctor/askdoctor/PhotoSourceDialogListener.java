/*
 * Choice dialog handler that sends item 0 to the activity's takePhoto and item 1 to selectPhoto.
 * Any other index, such as a cancel button value, is ignored.
 */
package me.garsavio.family_doctor.askdoctor;

import android.content.DialogInterface;

final class PhotoSourceDialogListener implements DialogInterface.OnClickListener {
    final MineProblemDetailActivity361 activity;
    
    PhotoSourceDialogListener(MineProblemDetailActivity361 activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0: {
                this.activity.takePhoto();
                break;
            }
            case 1: {
                this.activity.selectPhoto();
                break;
            }
        }
    }
}
