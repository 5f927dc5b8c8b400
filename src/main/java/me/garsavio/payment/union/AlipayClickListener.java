/*
 * Forwards each click, with the clicked view, to UnionPayResultActivity.payViaAlipay on the
 * activity given at construction. It also keeps a UnionPayResultActivity$$Processor reference.
 */
package me.garsavio.payment.union;

import android.view.View;

final class AlipayClickListener implements View.OnClickListener {
    final UnionPayResultActivity$$Processor processor;
    final UnionPayResultActivity activity;

    AlipayClickListener(UnionPayResultActivity$$Processor processor, UnionPayResultActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.payViaAlipay(v);
    }
}
