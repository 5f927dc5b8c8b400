/*
 * JSON model of a message body: a type string and the text, url, duration, status and referral_id
 * values.
 */
package me.garsavio.l.message;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class MessageContent extends JsonModel {
    @JsonField(key = "type")
    public String type;
    @JsonField(key = "text")
    public String text;
    @JsonField(key = "url")
    public String url;
    /**
     * Stored as int; an absent key leaves it at 0.
     */
    @JsonField(key = "duration")
    public int duration;
    @JsonField(key = "status")
    public String status;
    @JsonField(key = "referral_id")
    public String referralId;
}
