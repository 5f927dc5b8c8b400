/*
 * Holds a patient's gender and age as the raw strings read from the "gender" and "age" JSON keys,
 * and is Serializable.
 */
package me.garsavio.model.data;

import java.io.Serializable;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

/**
 * A family member that a question may be about.
 */
public class PatientProfile extends JsonModel implements Serializable {
    @JsonField(key = "gender")
    private String mGender;
    /**
     * Kept as text; nothing here parses it into a number.
     */
    @JsonField(key = "age")
    private String mPatientAge;

    public String getGender() {
        return mGender;
    }

    public String getPatientAge() {
        return mPatientAge;
    }
}
