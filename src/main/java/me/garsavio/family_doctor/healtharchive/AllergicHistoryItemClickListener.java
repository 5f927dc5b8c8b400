/*
 * Opens the key/value show-or-modify screen for one allergy entry when its row is clicked. It
 * passes the entry along with fixed title strings for the screen, the key field and the value
 * field.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.healtharchive.info.OperationItem;

final class AllergicHistoryItemClickListener implements View.OnClickListener {
    final OperationItem diseaseItem;
    final HealthArchiveActivity activity;

    AllergicHistoryItemClickListener(HealthArchiveActivity healthArchiveActivity, OperationItem operationItem) {
        this.activity = healthArchiveActivity;
        this.diseaseItem = operationItem;
    }

    @Override
    public final void onClick(View view) {
        // Extras go as name/value pairs, so each key string must stay directly before its value.
        NV.o(this.activity, KeyValueEditTextLayoutShowOrModifyActivity.class, "disease_item", this.diseaseItem, "activity_title", "过敏项", "item_key_title", "过敏源名称", "item_value_title", "症状");
    }
}
