/*
 * Screen for the phone call history list. Its layout comes from the ContentView annotation, and it
 * sets its title only after the base class has continued creation.
 */
package me.garsavio.family_doctor.servicehistory.phonehistory;

import android.os.Bundle;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ContentView;

@ContentView(id = R.layout.activity_phone_history)
public class PhoneHistoryActivity extends CYSupportActivity {

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		
		setTitle(R.string.phone_history);
	}
}
