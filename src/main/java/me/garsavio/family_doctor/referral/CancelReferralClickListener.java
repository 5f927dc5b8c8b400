/*
 * Click handler that forwards a tap to the activity's cancelReferral. It passes the
 * ReferralDetailResult captured when the listener was built, so the detail shown at that moment is
 * the one handed on.
 */
package me.garsavio.family_doctor.referral;

import android.view.View;

final class CancelReferralClickListener implements View.OnClickListener {

    final OnlineReferralDetailActivity activity;
    final ReferralDetailResult detail;
    CancelReferralClickListener(OnlineReferralDetailActivity activity, ReferralDetailResult detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public final void onClick(View v) {
        activity.cancelReferral(this.detail);
    }
}
