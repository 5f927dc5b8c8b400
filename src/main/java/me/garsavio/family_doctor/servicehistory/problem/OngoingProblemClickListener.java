/*
 * Opens the problem detail screen for a running problem item. It passes the item's mId under "f1"
 * and 1 under "h0". The closed-problem listener differs only in passing 5 instead of 1.
 */
package me.garsavio.family_doctor.servicehistory.problem;

import android.content.Context;
import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.askdoctor.MineProblemDetailActivity361;

/**
 * Opens a running problem's detail.
 */
final class OngoingProblemClickListener implements View.OnClickListener {
    final ProblemItemHolder holder;
    final Context context;
    final ProblemItem item;

    OngoingProblemClickListener(ProblemItemHolder holder, Context context, ProblemItem item) {
        this.holder = holder;
        this.context = context;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        NV.o(context, MineProblemDetailActivity361.class, "f1", item.mId, "h0", Integer.valueOf(1));
    }
}
