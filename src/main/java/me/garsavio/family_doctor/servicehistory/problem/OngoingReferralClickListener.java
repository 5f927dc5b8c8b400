/*
 * Opens the problem detail screen for a running referral item, using the nested problem's id under
 * "f1" and 1 under "h0". item.problem must be non-null when the view is clicked.
 */
package me.garsavio.family_doctor.servicehistory.problem;

import android.content.Context;
import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.askdoctor.MineProblemDetailActivity361;

/**
 * Opens the detail of a running problem that a referral opened.
 */
final class OngoingReferralClickListener implements View.OnClickListener {
    final ReferralProblemHolder holder;
    final Context context;
    final ReferralProblem item;

    OngoingReferralClickListener(ReferralProblemHolder holder, Context context, ReferralProblem item) {
        this.holder = holder;
        this.context = context;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        NV.o(context, MineProblemDetailActivity361.class, "f1", item.problem.id, "h0", Integer.valueOf(1));
    }
}
