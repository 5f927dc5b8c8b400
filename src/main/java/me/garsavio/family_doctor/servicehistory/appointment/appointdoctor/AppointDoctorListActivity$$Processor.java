/*
 * Supplies the layout for AppointDoctorListActivity and copies launch extras into its fields; each
 * getString passes the field's current value as its default, so a missing key or a null bundle
 * leaves the field unchanged.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class AppointDoctorListActivity$$Processor<T extends AppointDoctorListActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T t, Context context) {
        return R.layout.activity_appoint_doctor_list;
    }

    @Override
    protected void parseExtrasInternal(T t, Bundle bundle) {
        if(null != bundle) {
            t.mClinicId = bundle.getString("f2",t.mClinicId);
            t.mCity = bundle.getString("m6",t.mCity);
        }
    }

}
