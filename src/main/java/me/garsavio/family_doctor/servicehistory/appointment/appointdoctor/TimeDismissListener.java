/*
 * Restores the time label to its idle look once the time popup is dismissed: gray text and a down
 * arrow on the right.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.widget.PopupWindow;

import me.garsavio.family_doctor.R;

final class TimeDismissListener implements PopupWindow.OnDismissListener {
    final AppointDoctorFilterFragment fragment;

    TimeDismissListener(AppointDoctorFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        this.fragment.mTimeView.setTextColor(this.fragment.getResources().getColor(R.color.text_gray));
        // The null slots clear the left, top and bottom drawables, so only the arrow shows.
        this.fragment.mTimeView.setCompoundDrawablesWithIntrinsicBounds(null, null, this.fragment.getResources().getDrawable(R.drawable.doctor_filter_arrow_down), null);
    }
}
