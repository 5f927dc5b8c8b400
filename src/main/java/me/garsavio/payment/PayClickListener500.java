/*
 * Forwards each click, with its view, to PaymentFragment500.onPayButtonClick.
 */
package me.garsavio.payment;

import android.view.View;

final class PayClickListener500 implements View.OnClickListener
{
    /**
     * Keeps both references; onClick uses only the fragment.
     */
    PayClickListener500(PaymentFragment500$$Processor processor, PaymentFragment500 pf) {
        super();
        this.processor = processor;
        this.fragment = pf;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onPayButtonClick(view);
    }

    final PaymentFragment500$$Processor processor;
    final PaymentFragment500 fragment;
}
