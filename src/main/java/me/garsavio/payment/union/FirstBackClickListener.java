/*
 * Forwards each click, with its view, to UnionPayResultActivity.firBackButtonClicked on the
 * activity passed in. It keeps a UnionPayResultActivity$$Processor reference alongside.
 */
package me.garsavio.payment.union;

import android.view.View;

final class FirstBackClickListener implements View.OnClickListener {
    final UnionPayResultActivity$$Processor processor;
    final UnionPayResultActivity activity;

    FirstBackClickListener(UnionPayResultActivity$$Processor processor, UnionPayResultActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.firBackButtonClicked(v);
    }
}
