/*
 * Holds the booked-appointment part of an entry (time, doctor, clinic, address), which the list
 * holder shows when it is present.
 */
package me.garsavio.family_doctor.servicehistory.appointment;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class AppointmentInfo extends JsonModel {
    @JsonField(key = "time")
    public long time;
    @JsonField(key = "doctor_name")
    public String docName;
    @JsonField(key = "clinic")
    public String clinic;
    @JsonField(key = "address")
    public String address;

    public AppointmentInfo() {
        super();
    }
}
