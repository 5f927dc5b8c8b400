/*
 * Forwards each click, with the clicked view, to UnionPayActivity.showAddCardLayout on the
 * activity given at construction. It also holds a UnionPayActivity$$Processor reference.
 */
package me.garsavio.payment.union;

import android.view.View;

final class AddCardClickListener implements View.OnClickListener {
    final UnionPayActivity$$Processor processor;
    final UnionPayActivity activity;

    AddCardClickListener(UnionPayActivity$$Processor processor, UnionPayActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.showAddCardLayout(v);
    }
}
