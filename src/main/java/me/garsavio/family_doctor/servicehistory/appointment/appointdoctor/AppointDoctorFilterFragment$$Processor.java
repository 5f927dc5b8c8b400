/*
 * Wires AppointDoctorFilterFragment to its inflated view. The three filter rows get their click
 * listeners, and the root layout and three label views are stored in the fragment's fields.
 * layoutResource returns the same layout the fragment's @ContentView names.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class AppointDoctorFilterFragment$$Processor<T extends AppointDoctorFilterFragment> extends V4FragmentProcessor<T> {
    @Override
    protected void bindViewsInternal(final T t, View view) {
        View view2;
        // Each row is looked up on its own and gets a listener only if that view exists in the
        // layout.
        view2 = getView(view, R.id.filter_ll_clinic, null);
        if (view2 != null) {
            view2.setOnClickListener(new FilterClinicClickListener(this, t));
        }
        view2 = getView(view, R.id.filter_ll_nearby, null);
        if (view2 != null) {
            view2.setOnClickListener(new FilterNearbyClickListener(this, t));
        }
        view2 = getView(view, R.id.filter_ll_time, null);
        if (view2 != null) {
            view2.setOnClickListener(new FilterTimeClickListener(this, t));
        }
        t.mRootLayout = (LinearLayout) getView(view, R.id.filter_ll_root, t.mRootLayout);
        t.mClinicView = (TextView) getView(view, R.id.filter_tv_clinic, t.mClinicView);
        t.mLocationView = (TextView) getView(view, R.id.filter_tv_nearby, t.mLocationView);
        t.mTimeView = (TextView) getView(view, R.id.filter_tv_time, t.mTimeView);
    }

    @Override
    protected int layoutResource(T t, Context context) {
        return R.layout.fragment_doctor_filter;
    }
}
