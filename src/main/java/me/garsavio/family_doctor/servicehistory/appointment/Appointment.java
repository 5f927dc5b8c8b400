/*
 * Holds one appointment-history entry parsed from JSON: the detail page URL, id, patient name,
 * server status code, and optional transfer and appointment parts. The status constants are the
 * display texts that getStatus returns, and the list holder and detail screen compare against
 * them.
 */
package me.garsavio.family_doctor.servicehistory.appointment;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public class Appointment extends JsonModel {

    public static final String APPOINT_STATUS_CANCELED = "已取消";
    public static final String APPOINT_STATUS_EXPIRED = "已过期";
    public static final String APPOINT_STATUS_TO_APPOINT = "待预约";
    public static final String APPOINT_STATUS_TO_SEE_DOC = "待就诊";
    public static final String APPOINT_STATUS_VISITED = "已就诊";
    @JsonField(key = "url")
    public String appointmentDetailUrl;
    @JsonField(key = "id")
    public String appointId;
    @JsonField(key = "ehr_name")
    public String ehrName;
    @JsonField(key = "status")
    private String mStatus;
    @JsonField(key = "transfer")
    public TransferInfo mTransferInfo;
    @JsonField(key = "appoint")
    public AppointmentInfo mAppointInfo;

    public Appointment() {
        super();
        // Starts empty rather than null, so if parsing leaves it unset the holder's status line
        // shows no name instead of "null".
        this.ehrName = "";
    }

    // Maps the server status code to its display text
    public String getStatus() {
        // For example, "to_see_doctor" gives 待就诊. Any code outside the five known ones gives an
        // empty string, which matches none of the status checks elsewhere.
        return this.mStatus.equals("to_appoint_doctor") ? "待预约" : this.mStatus.equals("to_see_doctor") ? "待就诊" : this.mStatus.equals("visited_doctor") ? "已就诊" : this.mStatus.equals("expired") ? "已过期" : this.mStatus.equals("canceled") ? "已取消" : "";
    }
}
