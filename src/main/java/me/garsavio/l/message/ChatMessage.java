/*
 * JSON model of one chat message, mapping keys such as id, role, content, conversation_id,
 * timestamp, show_target and addresser_id to public fields. It also carries fields with no JSON
 * key (direction, object id, read, play and send status) that are set only in code.
 */
package me.garsavio.l.message;

import android.support.annotation.NonNull;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class ChatMessage extends JsonModel {
    /**
     * Fixed message-type strings; nothing in this class reads them.
     */
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_AUDIO = "audio";
    public static final String TYPE_WAP = "wap";
    public static final String TYPE_BUSY_REMINDER = "busy_reminder";
    public static final String TYPE_OFFLINE_REFERRAL = "offline_referral";
    public static final String TYPE_REFERRAL = "online_referral";
    public static final String TYPE_PHONE_MESSAGE = "call_information";

    public static final String TYPE_ADD_EHR = "family_profile_reminder";
    public static final String TYPE_PURCHASE_RECORD = "purchase_ehr_record";

    /**
     * Fixed show-target strings; nothing here checks showTarget against them.
     */
    public static final String SHOW_TARGET_ALL = "all";
    public static final String SHOW_TARGET_DOC = "doctor";
    public static final String SHOW_TARGET_PATIENT = "patient";

    @JsonField(key = "id")
    public String id;
    @JsonField(key = "role")
    public String role;
    @JsonField(key = "content")
    @NonNull
    public MessageContent content = new MessageContent();
    @JsonField(key = "conversation_id")
    public String conversationId;
    @JsonField(key = "timestamp")
    public long timestamp;
    @JsonField(key = "show_target")
    public String showTarget;
    /**
     * The addresser_id key maps to an int, unlike the string ids above.
     */
    @JsonField(key = "addresser_id")
    public int fromId;
    public boolean isComing;
    public String objectId;
    public boolean hasRead = false;
    /**
     * Defaults to Received, whose numeric value is 5.
     */
    public MessageStatus status = MessageStatus.Received;
    public boolean hasPlay = false;
}
