/*
 * JSON model of a service state string plus an optional error message.
 */
package me.garsavio.l.message;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class ServiceStatus extends JsonModel {
    /**
     * Fixed status strings; nothing here compares status to them.
     */
    public static final String CREATED = "created";
    public static final String IN_SERVICE = "in_service";
    public static final String BUSY = "busy";

    @JsonField(key = "status")
    public String status;
    @JsonField(key = "error_msg")
    public String errorMsg;
}
