/*
 * Turns a plain click into OnTwoViewClickListener.onClick, with the fragment's mInputView, read at
 * click time, first and the clicked view second.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.View;

final class InputOptionClickListener implements View.OnClickListener {
	final InputBottomBarFragment fragment;
	final OnTwoViewClickListener listener;

	InputOptionClickListener(InputBottomBarFragment fragment, OnTwoViewClickListener listener) {
		this.fragment = fragment;
		this.listener = listener;
	}

	public final void onClick(View view) {
		listener.onClick(fragment.mInputView, view);
	}
}
