package me.garsavio.model.network.operations;

import me.garsavio.model.network.OperationCallback;

/**
 * Creates an order to recharge the balance by the amount (yuan), its platform chosen later.
 */
public final class CreateRechargeOrderOperation extends CreateOrderOperation {
    public CreateRechargeOrderOperation(int amount, OperationCallback callback) {
        super(null, amount, callback);
    }
}
