package me.garsavio.model.network.operations;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

/**
 * Whether the phone card was taken; error_msg tells why not.
 */
public final class PhoneCardPayResult extends JsonModel {
    @JsonField(key = "success")
    public boolean success;

    @JsonField(key = "error_msg")
    public String errorMsg;
}
