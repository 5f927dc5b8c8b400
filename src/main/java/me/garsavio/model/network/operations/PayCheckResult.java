package me.garsavio.model.network.operations;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

/**
 * Whether an order is paid; hint 0 while the payment may still come, otherwise final.
 */
public final class PayCheckResult extends JsonModel {
    @JsonField(key = "success")
    public boolean success;

    @JsonField(key = "hint")
    public int hint;
}
