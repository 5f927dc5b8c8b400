/*
 * Resolves the doctor list activity's layout by name and copies four string extras, keyed "f3",
 * "f2", "second_clinic_no" and "z0", into its fields. A null bundle or a missing key keeps each
 * field's current value.
 */
package me.garsavio.family_doctor.referral;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class OnlineReferralDoctorListActivity$$Processor<T extends OnlineReferralDoctorListActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T t, Context context) {
        return t.getResources().getIdentifier("activity_referral_doc_list", "layout", context.getPackageName());
    }

    @Override
    protected void parseExtrasInternal(T t, Bundle bundle) {
        if (bundle != null) {
            t.mClinicName = bundle.getString("f3", t.mClinicName);
            t.mClinicNo = bundle.getString("f2", t.mClinicNo);
            t.mSecondClinicNo = bundle.getString("second_clinic_no", t.mSecondClinicNo);
            t.mReferralId = bundle.getString("z0", t.mReferralId);
        }
    }
}
