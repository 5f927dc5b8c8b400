/*
 * Opens the disease history screen for one present-illness entry when its row is clicked, passing
 * CURRENT_DISEASE as record_type together with the entry.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.healtharchive.info.OperationItem;

final class PresentIllnessItemClickListener implements View.OnClickListener {
    final OperationItem diseaseItem;
    final HealthArchiveActivity activity;

    PresentIllnessItemClickListener(HealthArchiveActivity healthArchiveActivity, OperationItem operationItem) {
        this.activity = healthArchiveActivity;
        this.diseaseItem = operationItem;
    }

    @Override
    public final void onClick(View view) {
        // PastHistoryItemClickListener opens the same screen and differs only in the record_type
        // key.
        NV.o(this.activity, DiseaseHistoryActivityForViewPager.class, "record_type", HealthArchiveKeys.CURRENT_DISEASE, "disease_item", this.diseaseItem);
    }
}
