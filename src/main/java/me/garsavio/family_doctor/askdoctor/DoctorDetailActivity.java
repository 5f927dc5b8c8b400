/*
 * Hosts DoctorDetailFragment as the whole content view and acts as its load listener. The
 * activity's extras, including the "f4" doctor id, become the fragment's arguments. A failed load
 * closes the screen; success needs no action here.
 */
package me.garsavio.family_doctor.askdoctor;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.model.network.operations.DoctorDetail;

public class DoctorDetailActivity extends CYSupportNetworkActivity implements
        DoctorDetailListener {

    public static final String DOCTOR_DETAIL_FRAGMENT_TAG = "doctor_detail_fragment";

    @IntentArgs(key = "f4")
    protected String mDoctorId = null;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        this.setTitle(getString(R.string.title_doctor_detail));

        super.onContinueCreate(savedInstanceState);

        // Fragment真正的添加由Activity来做，同时设置基本属性
        FragmentManager fm = getSupportFragmentManager();
        // The tag lookup stops a fragment that the fragment manager has already restored from
        // being added twice. In that case only the callback is set again, so that it points at
        // this activity instance.
        if (fm.findFragmentByTag(DOCTOR_DETAIL_FRAGMENT_TAG) == null) {
            DoctorDetailFragment detailFragment = new DoctorDetailFragment();
            Bundle extras = getIntent().getExtras();
            detailFragment.setArguments(extras);
            detailFragment.setLoadDoctorDetailCallback(this);
            fm.beginTransaction().add(android.R.id.content, detailFragment, DOCTOR_DETAIL_FRAGMENT_TAG).commit();
        } else {
            ((DoctorDetailFragment) fm.findFragmentByTag(DOCTOR_DETAIL_FRAGMENT_TAG))
                    .setLoadDoctorDetailCallback(this);
        }
    }

	@Override
    public void onLoadDoctorDetailSuccess(DoctorDetail doctorDetail) {
    }

	@Override
    public void onLoadDoctorDetailFailed(Exception e) {
		finish();
    }

}
