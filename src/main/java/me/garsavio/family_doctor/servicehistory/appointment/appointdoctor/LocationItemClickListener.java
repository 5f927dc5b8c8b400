/*
 * Handles a tap on one name in a county's list: the label shows the county, the popup closes, and
 * the listener receives the city, the county and the tapped name.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.view.View;

final class LocationItemClickListener implements View.OnClickListener {
    final LocationGroupClickListener parent;
    final InsuredPersonInfo insurer;

    LocationItemClickListener(LocationGroupClickListener parent, InsuredPersonInfo insuredPersonInfo) {
        this.parent = parent;
        this.insurer = insuredPersonInfo;
    }

    @Override
    public final void onClick(View v) {
        // Only the county reaches the label; the chosen name is passed on to the listener alone.
        this.parent.fragment.mLocationView.setText(this.parent.nameListData.county);
        if (this.parent.fragment.mLocationWindow != null) {
            this.parent.fragment.mLocationWindow.dismiss();
        }
        if (this.parent.fragment.mOnFilterListener != null) {
            this.parent.fragment.mOnFilterListener.onSelectLocation(this.parent.fragment.mCity, this.parent.nameListData.county, this.insurer.name);
        }
    }
}
