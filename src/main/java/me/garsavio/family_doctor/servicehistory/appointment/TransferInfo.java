/*
 * Holds an appointment's transfer part parsed from JSON. The list holder shows reason and clinic,
 * and the click listener turns clinic into a clinic id for 待预约 entries.
 */
package me.garsavio.family_doctor.servicehistory.appointment;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class TransferInfo extends JsonModel {
    @JsonField(key = "time")
    public long time;
    @JsonField(key = "doctor_name")
    public String doctor_name;
    @JsonField(key = "clinic")
    public String clinic;
    @JsonField(key = "reason")
    public String reason;

    public TransferInfo() {
        super();
    }

}
