/*
 * Gives AppointDoctorListFragment its layout, copies the "f2" and "m6" arguments into mClinicId
 * and mCity, and looks up the three views of the block area below the list. Each getString passes
 * the field's current value as its default, so a missing key keeps the existing value.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class AppointDoctorListFragment$$Processor<T extends AppointDoctorListFragment> extends V4FragmentProcessor<T> {
    @Override
    protected int layoutResource(T t, Context context) {
        return R.layout.fragment_appoint_doctor_list;
    }

    @Override
    protected void parseExtrasInternal(T t, Bundle bundle) {
        // A null bundle leaves mClinicId at its initial empty string and mCity unchanged.
        if(null != bundle) {
            t.mClinicId = bundle.getString("f2",t.mClinicId);
            t.mCity = bundle.getString("m6",t.mCity);
        }
    }

    @Override
    protected void bindViewsInternal(T t, View view) {
        t.mBlockRootView = (LinearLayout)getView(view, R.id.appoint_block_ll_root,t.mBlockRootView);
        t.mBlockView = (TextView)getView(view, R.id.appoint_block_tv_hint,t.mBlockView);
        t.mCallView = (TextView)getView(view, R.id.appoint_block_tv_call,t.mCallView);
    }

}
