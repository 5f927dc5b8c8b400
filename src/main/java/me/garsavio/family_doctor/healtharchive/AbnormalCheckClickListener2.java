/*
 * Opens KeyValueEditTextLayoutShowOrModifyActivity for one abnormal-check item of
 * HealthHistoryFragment when its view is clicked, handing NV.o the host activity, the item under
 * disease_item and fixed title strings.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.healtharchive.info.OperationItem;

final class AbnormalCheckClickListener2 implements View.OnClickListener {
    final OperationItem diseaseItem;
    final HealthHistoryFragment fragment;

    AbnormalCheckClickListener2(HealthHistoryFragment healthHistoryFragment, OperationItem diseaseItem) {
        this.fragment = healthHistoryFragment;
        this.diseaseItem = diseaseItem;
    }

    @Override
    public final void onClick(View view) {
        // Only activity_title and item_key_title are passed, with no item_value_title, unlike the
        // allergy-source listener.
        NV.o(this.fragment.getActivity(), KeyValueEditTextLayoutShowOrModifyActivity.class, "disease_item", this.diseaseItem, "activity_title", "异常检查项", "item_key_title", "异常检查项名称");
    }
}
