/*
 * Opens the key/value show-or-modify screen for one abnormal check entry when its row is clicked.
 * It passes the entry and fixed title strings.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.healtharchive.info.OperationItem;

final class ChecksItemClickListener implements View.OnClickListener {
    final OperationItem diseaseItem;
    final HealthArchiveActivity activity;

    ChecksItemClickListener(HealthArchiveActivity healthArchiveActivity, OperationItem operationItem) {
        this.activity = healthArchiveActivity;
        this.diseaseItem = operationItem;
    }

    @Override
    public final void onClick(View view) {
        // Unlike the allergy listener, no item_value_title extra is passed, only the screen and
        // key titles.
        NV.o(this.activity, KeyValueEditTextLayoutShowOrModifyActivity.class, "disease_item", this.diseaseItem, "activity_title", "异常检查项", "item_key_title", "异常检查项名称");
    }
}
