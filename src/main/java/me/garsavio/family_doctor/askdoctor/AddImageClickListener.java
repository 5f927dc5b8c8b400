/*
 * Click listener that forwards any click on its view to the activity's startAddImage, holding the
 * activity so the activity's methods can be reached from the callback.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.View;

final class AddImageClickListener implements View.OnClickListener {
    final MineProblemDetailActivity361 activity;
    
    AddImageClickListener(MineProblemDetailActivity361 activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
        this.activity.startAddImage();
    }
}
