/*
 * Restores the location label to its idle look once the location popup is dismissed: gray text and
 * a down arrow on the right.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.widget.PopupWindow;

import me.garsavio.family_doctor.R;

final class LocationDismissListener implements PopupWindow.OnDismissListener {
    final AppointDoctorFilterFragment fragment;

    LocationDismissListener(AppointDoctorFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        this.fragment.mLocationView.setTextColor(this.fragment.getResources().getColor(R.color.text_gray));
        // The null slots clear the left, top and bottom drawables, so only the arrow shows.
        this.fragment.mLocationView.setCompoundDrawablesWithIntrinsicBounds(null, null, this.fragment.getResources().getDrawable(R.drawable.doctor_filter_arrow_down), null);
    }
}
