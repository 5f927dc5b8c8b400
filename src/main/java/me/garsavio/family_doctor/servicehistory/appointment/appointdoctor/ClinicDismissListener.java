/*
 * Restores the clinic label to its idle look once the clinic popup is dismissed: gray text and a
 * down arrow at its right edge.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.widget.PopupWindow;

import me.garsavio.family_doctor.R;

final class ClinicDismissListener implements PopupWindow.OnDismissListener {
    final AppointDoctorFilterFragment fragment;

    ClinicDismissListener(AppointDoctorFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        this.fragment.mClinicView.setTextColor(this.fragment.getResources().getColor(R.color.text_gray));
        // Passing null for the left, top and bottom slots clears them, so the down arrow is the
        // only drawable left.
        this.fragment.mClinicView.setCompoundDrawablesWithIntrinsicBounds(null, null, this.fragment.getResources().getDrawable(R.drawable.doctor_filter_arrow_down), null);
    }
}
