/*
 * One selectable entry, with a server id and a display name read from the JSON keys "id" and
 * "name". The two-argument constructor builds entries in code.
 */
package me.garsavio.family_doctor.healtharchive;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class DiseaseCheckingItem extends JsonModel
{
    @JsonField(key = "id")
    public String mID;
    @JsonField(key = "name")
    public String mName;
    
    public DiseaseCheckingItem() {
    }
    
    public DiseaseCheckingItem(final String mID, final String mName) {
        this.mID = mID;
        this.mName = mName;
    }
}
