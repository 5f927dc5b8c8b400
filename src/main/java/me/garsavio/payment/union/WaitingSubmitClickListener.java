/*
 * Forwards each click, with the clicked view, to UnionPayWaittingActivity.submit on the activity
 * passed in. It keeps a UnionPayWaittingActivity$$Processor reference alongside.
 */
package me.garsavio.payment.union;

import android.view.View;

final class WaitingSubmitClickListener implements View.OnClickListener {
    final UnionPayWaittingActivity$$Processor processor;
    final UnionPayWaittingActivity activity;

    WaitingSubmitClickListener(UnionPayWaittingActivity$$Processor processor, UnionPayWaittingActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.submit(v);
    }
}
