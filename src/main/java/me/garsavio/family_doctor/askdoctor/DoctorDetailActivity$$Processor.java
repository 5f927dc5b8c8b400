/*
 * Copies the "f4" extra into DoctorDetailActivity.mDoctorId and keeps the field's current value
 * when the key is missing or the bundle is null.
 */
package me.garsavio.family_doctor.askdoctor;

import android.os.Bundle;

import me.garsavio.g7anno.processor.ActivityProcessor;

/** Processor for DoctorDetailActivity. DON'T EDIT!! **/
public class DoctorDetailActivity$$Processor<T extends DoctorDetailActivity> extends ActivityProcessor<T > {   
 
    @Override protected void parseExtrasInternal(T act, Bundle bundle ) { 
        if (bundle != null)
            act.mDoctorId = bundle.getString("f4", act.mDoctorId);
    }
}
