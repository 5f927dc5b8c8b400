/*
 * Hosts ProblemListFragment inside the wrapper activity and titles the screen with the problem
 * history string. It also forwards every activity result to the hosted fragment.
 */
package me.garsavio.family_doctor.servicehistory.problem;

import android.content.Intent;
import android.os.Bundle;

import me.garsavio.base.fragment.FragmentWraperActivity2;
import me.garsavio.base.fragment.RefreshableListFragment;
import me.garsavio.family_doctor.R;

public class ProblemListActivity extends FragmentWraperActivity2 {

	@Override
	protected RefreshableListFragment createFragment(
			Class<? extends RefreshableListFragment> clazz) {
		// The requested class is ignored, so this activity always builds a ProblemListFragment.
		return super.createFragment(ProblemListFragment.class);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Runs after the base class has handled the result, and passes the same request code,
		// result code and data on to the hosted fragment.
		this.getFragment().onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		
		setTitle(getString(R.string.service_history_problem));
	}

}
