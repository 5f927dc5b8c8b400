/*
 * Forwards a click on the select button to the activity's selectDoctor, passing the clicked view.
 * It also holds the processor that attached it.
 */
package me.garsavio.family_doctor.referral;

import android.view.View;

final class SelectDoctorClickListener implements View.OnClickListener {

    final OnlineReferralSelectDocActivity activity;
    final OnlineReferralSelectDocActivity$$Processor processor;

    SelectDoctorClickListener(OnlineReferralSelectDocActivity$$Processor processor, OnlineReferralSelectDocActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.selectDoctor(v);
    }
}
