/*
 * JSON model for the phone history reply; the phone_list array is mapped into PhoneRecord objects.
 */
package me.garsavio.family_doctor.servicehistory.phonehistory;

import java.util.ArrayList;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class PhoneHistoryResponse extends JsonModel {

    @JsonField(key = "phone_list")
    public ArrayList<PhoneRecord> phones;
    
}
