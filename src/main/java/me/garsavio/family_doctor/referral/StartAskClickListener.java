/*
 * Click handler that forwards any tap on its view to startToAsk on the detail activity it was
 * built with.
 */
package me.garsavio.family_doctor.referral;

import android.view.View;

final class StartAskClickListener implements View.OnClickListener {

    final OnlineReferralDetailActivity activity;
    StartAskClickListener(OnlineReferralDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startToAsk();
    }
}
