/*
 * JSON model whose only field unwraps the habit_v2 object into a HabitInfo.
 */
package me.garsavio.family_doctor.healtharchive.info;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public class HabitContainer extends JsonModel {

    @JsonField(key = "habit_v2")
    public HabitInfo habitItem;
}
