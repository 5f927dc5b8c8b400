/*
 * Handles the result of checking whether a phone-card recharge order has been paid. On success it
 * ends the flow; when there is neither success nor a hint, it checks the same order again.
 */
package me.garsavio.payment.PhoneCard;

import android.content.Context;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.DefaultOperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.operations.PayCheckResult;
import me.garsavio.payment.StringIds;

final class CheckResultCallback extends DefaultOperationCallback {
    final RechargePhonePayActivity activity;
    /**
     * The order being checked. It is passed back to checkPayResult whenever a check is repeated.
     */
    final String orderId;

    CheckResultCallback(RechargePhonePayActivity activity, Context context, String str) {
        super(context);
        this.activity = activity;
        this.orderId = str;
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        PayCheckResult checkResult = (PayCheckResult) operationResult.getData();
        if (checkResult.success) {
            this.activity.dismissDialog("DIALOG_CHECKING");
            // The message formats the activity's mAmount into the success string. The dialog keeps
            // this callback so that dismissing it can finish the activity.
            new RechargeSuccessDialog(this).setTitle(this.activity.getString(StringIds.recharge_success)).setMessage(String.format(this.activity.getString(StringIds.recharge_phonepay_success), Integer.valueOf(this.activity.mAmount))).show(this.activity.getSupportFragmentManager(), "");
        } else if (checkResult.hint == 0) {
            // With no success and a hint of 0, the check runs again, which reopens the checking
            // dialog. A nonzero hint stops here with no further action.
            this.activity.checkPayResult(this.orderId);
        }
    }
}
