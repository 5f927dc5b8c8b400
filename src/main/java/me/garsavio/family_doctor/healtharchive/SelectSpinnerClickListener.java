/*
 * Passes a click on a spinner view to AddEhrActivity.showSelectSpinner, together with the clicked
 * view. It also keeps the processor it was created with.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

final class SelectSpinnerClickListener implements View.OnClickListener {
	final AddEhrActivity$$Processor processor;
	final AddEhrActivity activity;

	SelectSpinnerClickListener(AddEhrActivity$$Processor processor, AddEhrActivity activity) {
		this.processor = processor;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.showSelectSpinner(view);
	}
}
