/*
 * Hosts ReferralProblemListFragment in the wrapper activity and titles the screen with the
 * referral history string.
 */
package me.garsavio.family_doctor.servicehistory.problem;

import android.os.Bundle;

import me.garsavio.base.fragment.FragmentWraperActivity2;
import me.garsavio.base.fragment.RefreshableListFragment;
import me.garsavio.family_doctor.R;

public class ReferralProblemListActivity extends FragmentWraperActivity2 {

	@Override
	protected RefreshableListFragment createFragment(
			Class<? extends RefreshableListFragment> clazz) {
		// The requested class is ignored, so this host always shows the referral list.
		return super.createFragment(ReferralProblemListFragment.class);
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		
		setTitle(getString(R.string.service_history_referral));
	}

}
