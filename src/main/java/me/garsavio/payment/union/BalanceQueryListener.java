/*
 * Receives the outcome of a balance lookup for UnionPayResultActivity. A non-null Integer result
 * is stored in the activity's mBalance and written to the balance text view. Failures and null
 * results end in a toast.
 */
package me.garsavio.payment.union;

import android.widget.TextView;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.payment.PaymentViewIds;
import me.garsavio.payment.StringIds;

final class BalanceQueryListener implements OperationCallback {
    final UnionPayResultActivity activity;

    BalanceQueryListener(UnionPayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exception) {
        // A null exception gets the default network error string instead of an exception message.
        // The success path also passes null when the balance is missing.
        if (exception == null) {
            this.activity.showToast(StringIds.default_network_error);
        } else {
            this.activity.showToast(exception.toString());
        }
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        Integer balance = (Integer)operationResult.getData();
        if (balance == null) {
            this.operationExecutedFailed(operation, null);
        } else {
            this.activity.mBalance = balance;
            TextView balanceTextView = (TextView)this.activity.findViewById(PaymentViewIds.unionpayresult_textview_balance);
            // Formats the stored value with a 元 suffix, so a balance of 25 is shown as "25元".
            balanceTextView.setText(String.format("%d元", this.activity.mBalance));
        }
    }
}
