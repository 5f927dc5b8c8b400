/*
 * On each focus change of the bottom bar's input, updates the edit mode. The send button shows
 * only while the input is focused and holds at least one character, whitespace included.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.View;

final class InputFocusChangeListener implements View.OnFocusChangeListener {
	final InputBottomBarFragment fragment;

	InputFocusChangeListener(InputBottomBarFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		fragment.updateEditMode(hasFocus);
		fragment.mSendButton.setVisibility(hasFocus && fragment.mInputView.getText().length() > 0 ? View.VISIBLE : View.GONE);
	}
}
