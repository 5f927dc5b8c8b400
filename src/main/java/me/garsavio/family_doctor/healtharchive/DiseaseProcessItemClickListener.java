/*
 * Opens the detail web page for a tapped health record, using the record's URL and a localized
 * title from the hosting fragment.
 */
package me.garsavio.family_doctor.healtharchive;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CommonWebViewActivity40;
import me.garsavio.family_doctor.R;

/**
 * Click listener of disease item.
 */
final class DiseaseProcessItemClickListener implements AdapterView.OnItemClickListener {
    final Fragment fragment;
    DiseaseProcessItemClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        G7BaseAdapter adapter = (G7BaseAdapter) parent.getAdapter();
        // The list position is shifted down by one before lookup, so position 1 maps to adapter
        // item 0.
        HealthRecord healthRecord = (HealthRecord) adapter.getItem(position - 1);
        // A null item means nothing is opened.
        if (healthRecord != null) {
            // Passes the URL under key "z5" and the detail title under "z6"; the title comes from
            // the fragment's resources, so the fragment must be attached.
            NV.o(fragment.getActivity(), CommonWebViewActivity40.class, 
                    "z5", healthRecord.mUrl, 
                    "z6", fragment.getString(R.string.health_disease_process_detail));
        }
    }
}
