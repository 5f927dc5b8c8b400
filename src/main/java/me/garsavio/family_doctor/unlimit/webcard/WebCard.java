/*
 * JSON model of a web card: the JsonField annotations map the keys portrait, web_title, title and
 * url onto public string fields.
 */
package me.garsavio.family_doctor.unlimit.webcard;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class WebCard extends JsonModel {

    @JsonField(key = "portrait")
    public String portrait;

    @JsonField(key = "web_title")
    public String webTitle;

    @JsonField(key = "title")
    public String title;

    @JsonField(key = "url")
    public String url;
}
