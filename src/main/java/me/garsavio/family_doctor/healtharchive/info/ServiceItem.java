/*
 * JSON model of a service on offer: its name, description, content and price, with the
 * service_time_info text stored in the field named time.
 */
package me.garsavio.family_doctor.healtharchive.info;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class ServiceItem extends JsonModel {

    @JsonField(key = "name")
    public String name;

    /**
     * Price is the only numeric field and is held as a double.
     */
    @JsonField(key = "price")
    public double price;

    @JsonField(key = "description")
    public String description;

    @JsonField(key = "content")
    public String content;

    @JsonField(key = "service_time_info")
    public String time;
}
