/*
 * Finds each row view by id in the inflated cell and stores it in the matching
 * AppointmentItemHolder field. Each call passes the field's current value along with the id. The
 * ids mirror the holder's @ViewBinding annotations, so a change to the layout or to the
 * annotations must be made in both places.
 */
package me.garsavio.family_doctor.servicehistory.appointment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class AppointmentItemHolder$$Processor<T extends AppointmentItemHolder> extends GeneralProcessor<T> {

    public AppointmentItemHolder$$Processor() {
        super();
    }

    @Override
    protected void bindViewsInternal(T holder, View view) {
        holder.mStatusView = ((TextView) this.getView(view, R.id.cell_appointment_tv_status, holder.mStatusView));
        holder.mContentView = ((TextView) this.getView(view, R.id.cell_appointment_tv_content, holder.mContentView));
        holder.mAdviceLayout = ((LinearLayout) this.getView(view, R.id.cell_appointment_layout_advice, holder.mAdviceLayout));
        holder.mAdviceView = ((TextView) this.getView(view, R.id.cell_appointment_tv_advice, holder.mAdviceView));
        holder.mDoctorLayout = ((LinearLayout) this.getView(view, R.id.cell_appointment_layout_doctor, holder.mDoctorLayout));
        holder.mDoctorView = ((TextView) this.getView(view, R.id.cell_appointment_tv_doctor, holder.mDoctorView));
        holder.mTimeLayout = ((LinearLayout) this.getView(view, R.id.cell_appointment_layout_time, holder.mTimeLayout));
        holder.mTimeView = ((TextView) this.getView(view, R.id.cell_appointment_tv_time, holder.mTimeView));
        holder.mLocationLayout = ((LinearLayout) this.getView(view, R.id.cell_appointment_layout_location, holder.mLocationLayout));
        holder.mLocationView = ((TextView) this.getView(view, R.id.cell_appointment_tv_location, holder.mLocationView));
        // mRootLayout must be bound before setData runs, because setData attaches the row's click
        // listener to it.
        holder.mRootLayout = ((LinearLayout) this.getView(view, R.id.cell_appointment_ll_root, holder.mRootLayout));
    }
}
