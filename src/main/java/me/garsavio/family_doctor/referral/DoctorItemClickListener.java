/*
 * Turns a tap on a doctor row into a call to NV.or with code 2306, the fragment's referral id and
 * the tapped doctor's id.
 */
package me.garsavio.family_doctor.referral;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.model.data.doctor.DoctorInfo;

final class DoctorItemClickListener implements AdapterView.OnItemClickListener {

    final OnlineReferralDoctorListFragment fragment;
    DoctorItemClickListener(OnlineReferralDoctorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Subtracting 1 offsets one leading row in the list view, so tapping position 1 reads data
        // item 0.
        DoctorInfo detail = (DoctorInfo) this.fragment.getListView().getItemAtPosition(position - 1);
        NV.or(this.fragment.getActivity(), 2306, OnlineReferralSelectDocActivity.class, new Object[] { "z0", this.fragment.mReferralId, "f4", detail.mDoctorId });
    }
}
