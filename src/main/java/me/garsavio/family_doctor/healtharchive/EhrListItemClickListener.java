/*
 * Handles a tap on a record in the list. When needUpdateRecord is set, it calls NV.o with
 * HealthProfileActivity and the record's ehrId under "ehr_id". Otherwise it calls NV.o with
 * EhrDetailActivity and the whole item under "z13".
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.healtharchive.info.EhrItem;

final class EhrListItemClickListener implements AdapterView.OnItemClickListener {
    final EhrListFragment fragment;

    EhrListItemClickListener(EhrListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is shifted by one for the list header
        Object item = this.fragment.getListView().getItemAtPosition(position - 1);
        // instanceof is false for null and for any other type, so such rows are ignored.
        if (item instanceof EhrItem) {
            EhrItem ehr = (EhrItem) item;
            if (ehr.needUpdateRecord) {
                NV.o(this.fragment, HealthProfileActivity.class, "ehr_id", ehr.ehrId);
            } else {
                NV.o(this.fragment, EhrDetailActivity.class, "z13", ehr);
            }
        }
    }
}
