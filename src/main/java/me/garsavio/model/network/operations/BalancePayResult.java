package me.garsavio.model.network.operations;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

/**
 * Whether an order was paid from the balance.
 */
public final class BalancePayResult extends JsonModel {
    @JsonField(key = "success")
    public boolean succeed;
}
