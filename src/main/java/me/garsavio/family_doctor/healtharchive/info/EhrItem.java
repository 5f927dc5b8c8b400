/*
 * JSON model for one health record entry: whose it is, their relation and image, its ehr_id, and
 * flags telling whether the record needs updating and which sections carry a badge.
 */
package me.garsavio.family_doctor.healtharchive.info;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public class EhrItem extends JsonModel {

    @JsonField(key = "name")
    public String name;

    @JsonField(key = "relation")
    public String relation;

    @JsonField(key = "image")
    public String image;

    @JsonField(key = "ehr_id")
    public String ehrId;

    @JsonField(key = "need_update_record")
    public boolean needUpdateRecord;

    @JsonField(key = "basic_info_badge")
    public boolean basicInfoBadge;

    /**
     * Three field names differ from their keys: medical_history_badge fills healthHistoryBadge,
     * habit_info_badge fills lifeHabitBadge, and update_emr_badge fills diseaseCourseBadge.
     */
    @JsonField(key = "medical_history_badge")
    public boolean healthHistoryBadge;

    @JsonField(key = "habit_info_badge")
    public boolean lifeHabitBadge;

    @JsonField(key = "update_emr_badge")
    public boolean diseaseCourseBadge;
}
