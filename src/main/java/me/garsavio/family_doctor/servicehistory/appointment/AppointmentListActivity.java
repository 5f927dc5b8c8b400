/*
 * Hosts the appointment history list in a fragment wrapper and sets the screen title.
 */
package me.garsavio.family_doctor.servicehistory.appointment;

import android.content.Intent;
import android.os.Bundle;

import me.garsavio.base.fragment.FragmentWraperActivity2;
import me.garsavio.base.fragment.RefreshableListFragment;
import me.garsavio.family_doctor.R;

public class AppointmentListActivity extends FragmentWraperActivity2 {

    public AppointmentListActivity() {
        super();
    }

    @Override
    protected RefreshableListFragment createFragment(Class<? extends RefreshableListFragment> fragmentClass) {
        // Ignores the class passed in by the base and always creates AppointmentListFragment.
        return super.createFragment(AppointmentListFragment.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the hosted fragment after the base activity's own handling, so code
        // started from the list still gets its results.
        this.getFragment().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onContinueCreate(Bundle bundle) {
        super.onContinueCreate(bundle);
        this.setTitle(this.getString(R.string.service_history_appointment));
    }
}
