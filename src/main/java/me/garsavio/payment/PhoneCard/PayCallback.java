/*
 * Handles the reply to submitting a phone card's number and password against an order. A
 * successful submission starts the payment-status check. A rejection or a failure is shown to the
 * user as a toast or a failure dialog.
 */
package me.garsavio.payment.PhoneCard;

import android.content.Context;
import android.text.TextUtils;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.DefaultOperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.operations.PhoneCardPayResult;
import me.garsavio.payment.StringIds;
import me.garsavio.widget.dialog.AlertDialogFragment;

final class PayCallback extends DefaultOperationCallback {
    final RechargePhonePayActivity activity;
    final String orderId;

    PayCallback(RechargePhonePayActivity activity, Context context, String str) {
        super(context);
        this.activity = activity;
        this.orderId = str;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exc) {
        // With no exception, a fixed failure message is shown. Otherwise the exception's own text
        // is shown as it is.
        if (exc == null) {
            this.activity.showToast("充值失败");
        } else {
            this.activity.showToast(exc.toString());
        }
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        PhoneCardPayResult payResult = (PhoneCardPayResult) operationResult.getData();
        if (payResult.success) {
            // On success, the same order id is handed to the status check, whose reply is handled
            // by CheckResultCallback.
            this.activity.checkPayResult(this.orderId);
        } else if (TextUtils.isEmpty(payResult.errorMsg)) {
            new AlertDialogFragment().setTitle(this.activity.getString(StringIds.recharge_failed)).show(this.activity.getSupportFragmentManager(), "");
        } else {
            new AlertDialogFragment().setTitle(this.activity.getString(StringIds.recharge_failed)).setMessage(payResult.errorMsg).show(this.activity.getSupportFragmentManager(), "");
        }
    }
}
