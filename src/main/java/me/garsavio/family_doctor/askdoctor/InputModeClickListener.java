/*
 * Click handler for the bottom bar's radio buttons. Every click goes to updateView. A click on the
 * picture button is also forwarded to mImageButtonClickListener when one is set.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.View;
import android.widget.RadioButton;

final class InputModeClickListener implements View.OnClickListener {
	final InputBottomBarFragment fragment;

	InputModeClickListener(InputBottomBarFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		fragment.updateView((RadioButton) view);
		if (view.equals(fragment.mPictureButton) && fragment.mImageButtonClickListener != null) {
			fragment.mImageButtonClickListener.onClick(view);
		}
	}

	/**
	 * Delegates to the one-argument constructor; the byte is ignored.
	 */
	InputModeClickListener(InputBottomBarFragment fragment, byte unused){
		this(fragment);
	}
}
