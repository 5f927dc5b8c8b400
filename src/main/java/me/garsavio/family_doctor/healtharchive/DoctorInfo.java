/*
 * JSON model of the doctor attached to a health record. It holds id, name, image, title, level
 * title, hospital and clinic as strings, each read from the JSON key of the same name.
 */
package me.garsavio.family_doctor.healtharchive;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class DoctorInfo extends JsonModel
{
    @JsonField(key = "clinic")
    public String clinic;
    @JsonField(key = "hospital")
    public String hospital;
    @JsonField(key = "id")
    public String id;
    @JsonField(key = "image")
    public String image;
    @JsonField(key = "level_title")
    public String level_title;
    @JsonField(key = "name")
    public String name;
    @JsonField(key = "title")
    public String title;
}
