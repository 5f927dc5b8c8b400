/*
 * Forwards each click, with its view, to PaymentFragment520.onPayButtonClick.
 */
package me.garsavio.payment;

import android.view.View;

final class PayClickListener520 implements View.OnClickListener
{
    /**
     * Keeps both references; onClick uses only the fragment.
     */
    PayClickListener520(PaymentFragment520$$Processor processor, PaymentFragment520 pf) {
        super();
        this.processor = processor;
        this.fragment = pf;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onPayButtonClick(view);
    }

    final PaymentFragment520$$Processor processor;
    final PaymentFragment520 fragment;
}
