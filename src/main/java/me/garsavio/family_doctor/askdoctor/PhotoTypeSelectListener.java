/*
 * Photo type callback that stores the chosen image title on the activity and then starts image
 * capture.
 */
package me.garsavio.family_doctor.askdoctor;

import me.garsavio.model.app.GarsavioApp;

final class PhotoTypeSelectListener implements PhotoTypeListener {
    final MineProblemDetailActivity361 activity;
    
    PhotoTypeSelectListener(MineProblemDetailActivity361 activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onSelectPhotoType(String imageTitle) {
        // The title is set before either branch, so it is already in place when the photo result
        // comes back.
        this.activity.mImageTitle = imageTitle;
        // Without a camera the source dialog is skipped and the picker opens straight away;
        // otherwise dialog id 824 is shown.
        if (GarsavioApp.HasCamera) {
            this.activity.showDialog(824);
        } else {
            this.activity.selectPhoto();
        }
    }
}
