/*
 * Click listener that calls StartAskActivity.onSubmit for any click, ignoring the clicked view.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
	final StartAskActivity activity;

	SubmitClickListener(StartAskActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.onSubmit();
	}
}
