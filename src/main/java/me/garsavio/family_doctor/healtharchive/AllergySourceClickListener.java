/*
 * Opens KeyValueEditTextLayoutShowOrModifyActivity for one allergy item of HealthHistoryFragment,
 * handing NV.o the item under disease_item plus fixed screen title, key label and value label
 * strings.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.healtharchive.info.OperationItem;

final class AllergySourceClickListener implements View.OnClickListener {
    final OperationItem diseaseItem;
    final HealthHistoryFragment fragment;

    AllergySourceClickListener(HealthHistoryFragment healthHistoryFragment, OperationItem diseaseItem) {
        this.fragment = healthHistoryFragment;
        this.diseaseItem = diseaseItem;
    }

    @Override
    public final void onClick(View view) {
        // Unlike the abnormal-check listener, this call also passes item_value_title, so both a
        // key and a value label are supplied.
        NV.o(this.fragment.getActivity(), KeyValueEditTextLayoutShowOrModifyActivity.class, "disease_item", this.diseaseItem, "activity_title", "过敏项", "item_key_title", "过敏源名称", "item_value_title", "症状");
    }
}
