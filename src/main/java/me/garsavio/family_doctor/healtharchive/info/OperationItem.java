/*
 * JSON model for one entry in a history list, with an id, name, title and subtitle, operation time
 * and details, remarks, status, illness time and turnover time, all as strings.
 */
package me.garsavio.family_doctor.healtharchive.info;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class OperationItem extends JsonModel {

    @JsonField(key = "id")
    public String id;

    @JsonField(key = "name")
    public String name;

    @JsonField(key = "title")
    public String title;

    @JsonField(key = "sub_title")
    public String subTitle;

    @JsonField(key = "operation_time")
    public String operationTime;

    @JsonField(key = "operation_info")
    public String operationInfo;

    @JsonField(key = "remarks")
    public String remarks;

    @JsonField(key = "status")
    public String status;

    @JsonField(key = "ill_time")
    public String illTime;

    /**
     * The turnover_time key maps to turnOverTime, which has a capital O that the key lacks.
     */
    @JsonField(key = "turnover_time")
    public String turnOverTime;
}
