/*
 * Click handler that ends the online doctor detail activity it was built with, reporting RESULT_OK
 * to the caller.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.app.Activity;
import android.view.View;

/**
 * It holds no processor, unlike the sibling detail listeners, and needs only the activity.
 */
final class CloseClickListener implements View.OnClickListener {
    final OnlineDoctorDetailActivity activity;

    CloseClickListener(OnlineDoctorDetailActivity paramOnlineDoctorDetailActivity) {
        this.activity = paramOnlineDoctorDetailActivity;
    }

    /**
     * Closes the detail screen with RESULT_OK and no data.
     */
    @Override
    public final void onClick(View paramView) { this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
