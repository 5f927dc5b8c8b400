package me.garsavio.family_doctor.common;

import me.garsavio.json.annotation.JsonField;
import me.garsavio.json.JsonModel;

/**
 * This class describes a clinic item
 */
public final class ClinicInfo extends JsonModel
{
    /** Clinic icon */
    @JsonField(key = "clinic_icon")
    public String icon;

    /** Clinic ID */
    @JsonField(key = "clinic_no")
    public String clinicId;

    /** Clinic name */
    @JsonField(key = "clinic_name")
    public String name;
}
