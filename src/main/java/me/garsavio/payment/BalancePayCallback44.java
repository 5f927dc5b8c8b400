/*
 * Ends a balance payment request for PaymentFragment44: it always dismisses the "pay" dialog.
 * Non-null result data goes to balancePaymentReturned; anything else is reported as a failed
 * payment with a toast.
 */
package me.garsavio.payment;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class BalancePayCallback44 implements OperationCallback
{
    BalancePayCallback44(PaymentFragment44 pf) {
        super();
        this.fragment = pf;
    }

    public final void operationExecutedFailed(Operation op, Exception e) {
        fragment.dismissDialog("pay");
        // A null exception, including the one passed from operationExecutedSuccess on missing
        // data, gets the default network error text.
        if (e == null) {
            fragment.showToast(StringIds.default_network_error);
        }
        else {
            fragment.showToast(e.toString());
        }
        fragment.mPaymentListener.onPaymentReturn( false );
    }

    public final void operationExecutedSuccess(Operation op, OperationResult result) {
        if ((result != null)&&(result.getData() != null)) {
            fragment.dismissDialog("pay");
            fragment.balancePaymentReturned(result.getData());
        }
        else {
            // Missing result or data is treated as a failure, so the listener hears false and the
            // default error toast shows.
            this.operationExecutedFailed(op, null);
        }
    }

    final PaymentFragment44 fragment;
}
