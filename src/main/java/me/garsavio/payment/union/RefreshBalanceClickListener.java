/*
 * Forwards each click, with the clicked view, to UnionPayResultActivity.refreshBalance on the
 * activity passed in. It keeps a UnionPayResultActivity$$Processor reference alongside.
 */
package me.garsavio.payment.union;

import android.view.View;

final class RefreshBalanceClickListener implements View.OnClickListener {
    final UnionPayResultActivity$$Processor processor;
    final UnionPayResultActivity activity;

    RefreshBalanceClickListener(UnionPayResultActivity$$Processor processor, UnionPayResultActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.refreshBalance(v);
    }
}
