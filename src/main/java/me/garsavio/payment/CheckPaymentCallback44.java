/*
 * Ends a payment check for PaymentFragment44: it dismisses the "checking" dialog and reports the
 * returned Boolean to the listener. Null data counts as not paid.
 */
package me.garsavio.payment;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class CheckPaymentCallback44 implements OperationCallback
{
    CheckPaymentCallback44(PaymentFragment44 pf) {
        super();
        this.fragment = pf;
    }

    public final void operationExecutedFailed(Operation op, Exception e) {
        fragment.dismissDialog("checking");
        fragment.mPaymentListener.onPaymentReturn(false);
    }

    public final void operationExecutedSuccess(Operation op, OperationResult result) {
    	Boolean paid = (Boolean)result.getData();
        if (paid == null) {
            // The failure path dismisses the same dialog and reports false.
            this.operationExecutedFailed(op, null);
        }
        else {
            fragment.dismissDialog("checking");
            fragment.mPaymentListener.onPaymentReturn(paid);
        }
    }

    final PaymentFragment44 fragment;
}
