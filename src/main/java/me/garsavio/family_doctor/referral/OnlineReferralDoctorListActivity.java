/*
 * Hosts OnlineReferralDoctorListFragment for one clinic, with mClinicName from the extras as the
 * title. The clinic numbers and referral id go to the fragment as arguments. A RESULT_OK for
 * request 2306 is passed up and closes this screen.
 */
package me.garsavio.family_doctor.referral;

import android.content.Intent;
import android.os.Bundle;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;

@ContentView(idStr = "activity_referral_doc_list")
public class OnlineReferralDoctorListActivity extends CYSupportNetworkActivity {
    public static final String TAG_DOC_LIST_FRAGMENT = "doc_list";
    @IntentArgs(key = "f3")
    String mClinicName;
    @IntentArgs(key = "f2")
    String mClinicNo;
    private OnlineReferralDoctorListFragment mFragment;
    @IntentArgs(key = "z0")
    String mReferralId;
    @IntentArgs(key = "second_clinic_no")
    String mSecondClinicNo;

    /**
     * After recreation the fragment manager can already hold the fragment under "doc_list", so it
     * is looked up first. Adding a new one then would stack a second list in the container.
     */
    private void initFragment(Bundle bundle) {
        if (bundle != null) {
            this.mFragment = (OnlineReferralDoctorListFragment) getSupportFragmentManager().findFragmentByTag(TAG_DOC_LIST_FRAGMENT);
        }
        if (this.mFragment == null) {
            this.mFragment = new OnlineReferralDoctorListFragment();
            // The arguments use the same keys the fragment reads; the clinic name is not among
            // them.
            Bundle arguments = new Bundle();
            arguments.putString("f2", this.mClinicNo);
            arguments.putString("second_clinic_no", this.mSecondClinicNo);
            arguments.putString("z0", this.mReferralId);
            this.mFragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.referral_doc_list_content, this.mFragment, TAG_DOC_LIST_FRAGMENT).commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request 2306 returning RESULT_OK passes RESULT_OK up and finishes; super still runs
        // afterwards.
        if (requestCode == 2306 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onContinueCreate(Bundle bundle) {
        super.onContinueCreate(bundle);
        setTitle(this.mClinicName);
        initFragment(bundle);
    }
}
