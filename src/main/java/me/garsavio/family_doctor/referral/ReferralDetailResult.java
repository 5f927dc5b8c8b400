/*
 * JSON model of one referral's detail. It holds its status and status text, the doctor and clinic
 * involved, the linked problem id and the reason for referral.
 */
package me.garsavio.family_doctor.referral;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class ReferralDetailResult extends JsonModel {

    /**
     * The known values of status. The field stays a plain string compared against these, so an
     * unlisted server value is kept as is.
     */
    public static final String STATUS_TO_CREATE = "to_create";
    public static final String STATUS_CREATED = "created";
    public static final String STATUS_CLOSED = "closed";
    public static final String STATUS_CANCELED = "canceled";
    public static final String STATUS_REFUSED = "refused";

    @JsonField(key="status")
    public String status;

    @JsonField(key="status_detail")
    public String statusDetail;

    @JsonField(key="doctor_name")
    public String doctorName;


    @JsonField(key="show_clinic_name")
    public String showClinicName;

    @JsonField(key="clinic_no")
    public String clinicNo;

    /**
     * Filled from second_class_clinic_no, the same parameter name that DoctorListRequest sends.
     */
    @JsonField(key="second_class_clinic_no")
    public String secondClassCLinicNo;

    @JsonField(key="problem_id")
    public String problemId;

    @JsonField(key="referred_reason")
    public String referralReason;
}
