/*
 * Keeps the bottom bar's send button in step with the input text, showing it only when the text
 * has non-whitespace content.
 */
package me.garsavio.family_doctor.askdoctor;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

final class InputTextWatcher implements TextWatcher {
	final InputBottomBarFragment fragment;

	InputTextWatcher(InputBottomBarFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void afterTextChanged(Editable s) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		// Because of the trim, text of only spaces hides the button. Focus is not checked here,
		// unlike in InputFocusChangeListener.
		fragment.mSendButton.setVisibility(!TextUtils.isEmpty(s.toString().trim()) ? View.VISIBLE : View.GONE);
	}
}
