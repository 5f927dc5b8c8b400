/*
 * Renders one appointment in the service-history list. setData first hides every optional section.
 * It then shows the doctor, time and location rows only when an AppointmentInfo is present, and
 * the reason and advice rows only when a TransferInfo is present. The status line joins the
 * patient name and display status and is colored by whether the appointment is still open. Tapping
 * the row opens the detail screen through AppointmentItemClickListener.
 */
package me.garsavio.family_doctor.servicehistory.appointment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ViewBinding;

public class AppointmentItemHolder extends G7ViewHolder<Appointment> {

    @ViewBinding(id = R.id.cell_appointment_tv_content)
    TextView mContentView;
    @ViewBinding(id = R.id.cell_appointment_layout_advice)
    LinearLayout mAdviceLayout;
    @ViewBinding(id = R.id.cell_appointment_tv_advice)
    TextView mAdviceView;
    @ViewBinding(id = R.id.cell_appointment_layout_doctor)
    LinearLayout mDoctorLayout;
    @ViewBinding(id = R.id.cell_appointment_tv_doctor)
    TextView mDoctorView;
    @ViewBinding(id = R.id.cell_appointment_layout_time)
    LinearLayout mTimeLayout;
    @ViewBinding(id = R.id.cell_appointment_tv_time)
    TextView mTimeView;
    @ViewBinding(id = R.id.cell_appointment_layout_location)
    LinearLayout mLocationLayout;
    @ViewBinding(id = R.id.cell_appointment_tv_location)
    TextView mLocationView;
    @ViewBinding(id = R.id.cell_appointment_tv_status)
    TextView mStatusView;
    @ViewBinding(id = R.id.cell_appointment_ll_root)
    LinearLayout mRootLayout;

    public AppointmentItemHolder() {
        super();
    }

    @Override
    public int getViewLayout(Appointment appointment) {
        // Every appointment uses the same cell layout, whatever its status.
        return R.layout.cell_service_history_appointment;
    }

    @Override
    protected void setData(Context context, @NonNull Appointment data) {
        // All optional sections are reset first because the blocks below only ever turn views on;
        // a section stays hidden unless this appointment's data shows it.
        this.mLocationLayout.setVisibility(View.GONE);
        this.mTimeLayout.setVisibility(View.GONE);
        this.mDoctorLayout.setVisibility(View.GONE);
        this.mContentView.setVisibility(View.GONE);
        this.mAdviceLayout.setVisibility(View.GONE);
        // For example, ehrName "" with status code visited_doctor gives " 已就诊", with a leading
        // space.
        this.mStatusView.setText(String.format("%s %s", data.ehrName, data.getStatus()));
        // Open statuses (待预约, 待就诊) use status_2 color; visited, expired, canceled and unrecognised
        // statuses use status_1.
        if (("待预约".equals(data.getStatus())) || ("待就诊".equals(data.getStatus()))) {
            this.mStatusView.setTextColor(context.getResources().getColor(R.color.health_archive_status_2_color));
        } else {
            this.mStatusView.setTextColor(context.getResources().getColor(R.color.health_archive_status_1_color));
        }

        if (data.mAppointInfo != null) {
            this.mLocationLayout.setVisibility(View.VISIBLE);
            this.mTimeLayout.setVisibility(View.VISIBLE);
            this.mDoctorLayout.setVisibility(View.VISIBLE);
            if (data.mAppointInfo != null) {
                this.mLocationView.setText(data.mAppointInfo.address);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // time is formatted as epoch milliseconds in the default locale and the device
                // time zone, so only the day is shown, e.g. 2024-03-05.
                this.mTimeView.setText(dateFormat.format(Long.valueOf(data.mAppointInfo.time)));
                // Two spaces separate the doctor name from the clinic.
                this.mDoctorView.setText(String.format("%s  %s", data.mAppointInfo.docName, data.mAppointInfo.clinic));
            }
        }

        if (data.mTransferInfo != null) {
            this.mContentView.setVisibility(View.VISIBLE);
            this.mAdviceLayout.setVisibility(View.VISIBLE);
            this.mContentView.setText(data.mTransferInfo.reason);
            // The advice row shows the transfer's clinic name, the same value the click listener
            // turns into a clinic id.
            this.mAdviceView.setText(data.mTransferInfo.clinic);
        }

        // A new listener is attached on every bind, so a tap always opens the appointment that is
        // currently shown.
        this.mRootLayout.setOnClickListener(new AppointmentItemClickListener(this, data, context));
    }
}
