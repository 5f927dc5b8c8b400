/*
 * JSON model for one push payload, filled by fromJSONString from the key named on each field.
 * GetuiPushReceiver uses type to choose the notification target. It then reads the id field that
 * type needs, plus title and digest for the notification text. fromId starts at 0.
 */
package me.garsavio.family_doctor.getui;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class PushMessage extends JsonModel {

    @JsonField(key = "from_id")
    public int fromId = 0;

    @JsonField(key = "title")
    public String title;

    @JsonField(key = "digest")
    public String digest;

    @JsonField(key = "task_id")
    public String taskId;

    /**
     * The only key in camel case; the others are snake_case.
     */
    @JsonField(key = "msgType")
    public int type;

    @JsonField(key = "appointment_id")
    public String appointId;

    @JsonField(key = "emr_id")
    public String processId;

    @JsonField(key = "conversation_id")
    public String conversationId;

    @JsonField(key = "problem_id")
    public String problemId;

    @JsonField(key = "referral_id")
    public String referralId;

    @JsonField(key = "doctor_id")
    public String doctorId;
}
