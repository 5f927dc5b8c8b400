/*
 * Data model holding only the "status" string of an order; the three constants are named for the
 * initial, succeeded and failed states.
 */
package me.garsavio.payment.order2;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class OrderStatus extends JsonModel {

    public static final String STATUS_INITIAL = "";
    public static final String STATUS_SUCCEEDED = "";
    public static final String STATUS_FAILED = "";

    @JsonField(key = "status")
    public String status;
}
