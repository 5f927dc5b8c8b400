/*
 * Handles a tap on one county in the location popup and marks that county as current. It then
 * fills the side list with the county's insured-person names, or reports the county at once when
 * it has no names. Each row it builds gets a LocationItemClickListener, which reports the final
 * choice through the fragment.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.family_doctor.R;

final class LocationGroupClickListener implements View.OnClickListener {
    final AppointDoctorFilterFragment fragment;
    final LinearLayout layLeftList;
    final CountyNameList nameListData;
    final View groupView;

    LocationGroupClickListener(AppointDoctorFilterFragment fragment, View view, LinearLayout linearLayout, CountyNameList countyNameList) {
        this.fragment = fragment;
        this.groupView = view;
        this.layLeftList = linearLayout;
        this.nameListData = countyNameList;
    }

    @Override
    public final void onClick(View v) {
        // Disabling groupView marks it as current. The view saved in the fragment's preClickView
        // is re-enabled first, and then v replaces it, so only one entry stays marked.
        this.groupView.setEnabled(false);
        // Drops the rows of the county shown before, so the list never mixes the names of two
        // counties.
        this.layLeftList.removeAllViews();
        if (this.fragment.preClickView != null) {
            this.fragment.preClickView.setEnabled(true);
        }
        this.fragment.preClickView = v;
        ArrayList<InsuredPersonInfo> nameList = this.nameListData.nameList;
        // A county with no names is chosen at once, with an empty name reported. The loop below
        // then adds no rows.
        if (nameList.size() == 0) {
            this.fragment.mLocationView.setText(this.nameListData.county);
            if (this.fragment.mLocationWindow != null) {
                this.fragment.mLocationWindow.dismiss();
            }
            if (this.fragment.mOnFilterListener != null) {
                this.fragment.mOnFilterListener.onSelectLocation(this.fragment.mCity, this.nameListData.county, "");
            }
        }
        for (int i = 0; i < nameList.size(); i++) {
            InsuredPersonInfo insurer = nameList.get(i);
            View view = this.fragment.getActivity().getLayoutInflater().inflate(R.layout.cell_online_doctor_filter, null);
            TextView tv = (TextView) view.findViewById(R.id.cell_online_filter_tv_content);
            tv.setText(nameList.get(i).name);
            // Medicare entries get an icon on the right. For other entries the drawables are
            // cleared explicitly, because the layout is inflated fresh for each row.
            if (nameList.get(i).isMedicare) {
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_medicare_icon, 0);
            } else {
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            this.layLeftList.addView(view);
            // The row listener keeps this group listener so it can read the fragment and the
            // county later.
            view.setOnClickListener(new LocationItemClickListener(this, insurer));
        }
    }
}
