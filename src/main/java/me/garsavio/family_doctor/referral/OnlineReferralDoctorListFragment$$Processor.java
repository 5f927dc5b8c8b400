/*
 * Resolves the fragment's layout by name and copies six string arguments into its filter fields
 * and its referral id. The list activity sets only "f2", "second_clinic_no" and "z0", so the sort
 * type, province and city keep their current values unless supplied elsewhere.
 */
package me.garsavio.family_doctor.referral;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class OnlineReferralDoctorListFragment$$Processor<T extends OnlineReferralDoctorListFragment> extends V4FragmentProcessor<T> {
    @Override
    protected int layoutResource(T t, Context context) {
        return t.getResources().getIdentifier("fragment_refreshable_listview_demo", "layout", context.getPackageName());
    }

    @Override
    protected void parseExtrasInternal(T t, Bundle bundle) {
        if (bundle != null) {
            t.mClinicNo = bundle.getString("f2", t.mClinicNo);
            t.mSecondClinicNo = bundle.getString("second_clinic_no", t.mSecondClinicNo);
            t.mSortType = bundle.getString("z12", t.mSortType);
            t.mProvince = bundle.getString("province", t.mProvince);
            t.mCity = bundle.getString("city", t.mCity);
            t.mReferralId = bundle.getString("z0", t.mReferralId);
        }
    }
}
