/*
 * Opens DiseaseHistoryActivityForViewPager for one past-history item of HealthHistoryFragment,
 * handing NV.o record_type past_history_v2 and the item under disease_item.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.healtharchive.info.OperationItem;

final class PastHistoryClickListener2 implements View.OnClickListener {
    final OperationItem diseaseItem;
    final HealthHistoryFragment fragment;

    PastHistoryClickListener2(HealthHistoryFragment healthHistoryFragment, OperationItem diseaseItem) {
        this.fragment = healthHistoryFragment;
        this.diseaseItem = diseaseItem;
    }

    @Override
    public final void onClick(View view) {
        // Only the record_type value differs from the present-illness listener, which targets the
        // same screen.
        NV.o(this.fragment.getActivity(), DiseaseHistoryActivityForViewPager.class, "record_type", "past_history_v2", "disease_item", this.diseaseItem);
    }
}
