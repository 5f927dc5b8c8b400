/*
 * Forwards each click, with the clicked view, to UnionPayActivity.pay. It holds the activity and a
 * UnionPayActivity$$Processor from its constructor.
 */
package me.garsavio.payment.union;

import android.view.View;

final class PayClickListener implements View.OnClickListener {
    final UnionPayActivity$$Processor processor;
    final UnionPayActivity activity;

    PayClickListener(UnionPayActivity$$Processor processor, UnionPayActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.pay(v);
    }
}
