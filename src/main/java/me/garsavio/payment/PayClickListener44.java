/*
 * Forwards each click, with its view, to PaymentFragment44.onPayButtonClick.
 */
package me.garsavio.payment;

import android.view.View;

final class PayClickListener44 implements View.OnClickListener
{
    /**
     * Keeps both references; onClick uses only the fragment.
     */
    PayClickListener44(PaymentFragment44$$Processor processor, PaymentFragment44 pf) {
        super();
        this.processor = processor;
        this.fragment = pf;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onPayButtonClick(view);
    }

    final PaymentFragment44$$Processor processor;
    final PaymentFragment44 fragment;
}
