/*
 * Opens the detail screen for a tapped appointment row. It passes the detail URL, display status,
 * clinic id and appointment id to NV.o as alternating key/value pairs.
 */
package me.garsavio.family_doctor.servicehistory.appointment;

import android.content.Context;
import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.common.LaunchRequestManager;

final class AppointmentItemClickListener implements View.OnClickListener {
    final AppointmentItemHolder holder;
    final Appointment appointment;
    final Context context;

    AppointmentItemClickListener(AppointmentItemHolder holder, Appointment appointment, Context context) {
        super();
        this.holder = holder;
        this.appointment = appointment;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // Only a 待预约 entry looks up a clinic id from its transfer's clinic name, so such entries
        // need a non-null mTransferInfo; other statuses send an empty string.
        String mClinicId = "待预约".equals(this.appointment.getStatus()) ? new LaunchRequestManager().getClinicId(this.appointment.mTransferInfo.clinic) : "";
        // h0 and z0 match AppointDetailActivity's @IntentArgs fields; z5 and f2 have no field
        // declared in that class itself.
        Object[] args = new Object[]{"z5", this.appointment.appointmentDetailUrl, "h0", this.appointment.getStatus(), "f2", mClinicId, "z0", this.appointment.appointId};
        NV.o(this.context, AppointDetailActivity.class, args);
    }
}
