/*
 * Click handler that passes the captured referral detail's problemId to NV.o with
 * MineProblemDetailActivity361. It uses the same extras layout as the creation callbacks. The
 * detail is fixed when the listener is built.
 */
package me.garsavio.family_doctor.referral;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.askdoctor.MineProblemDetailActivity361;

final class ProblemDetailClickListener implements View.OnClickListener {

    final OnlineReferralDetailActivity activity;
    final ReferralDetailResult detail;
    ProblemDetailClickListener(OnlineReferralDetailActivity activity, ReferralDetailResult detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public final void onClick(View v) {
        NV.o(activity, MineProblemDetailActivity361.class, new Object[] { "f1", detail.problemId, "h0", Integer.valueOf(1) });
    }
}
