/*
 * Supplies a balance-pay Operation bound to a callback, checks prerequisites for a platform given
 * as an int, and receives the payment result.
 */
package me.garsavio.payment;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;

public interface PaymentHost {
	public Operation getBalancePayOperation(OperationCallback callback);
	public boolean onCheckPaymentPrerequisite(int paymentPlatform);
	public void onPaymentReturn(boolean success);
}
