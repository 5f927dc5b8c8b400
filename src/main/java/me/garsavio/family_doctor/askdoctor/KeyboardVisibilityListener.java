/*
 * On each layout pass, decides whether the soft keyboard is up from where mRootView's bottom edge
 * sits on screen. It updates isSoftKeyBoardShow and mKeyboardButton to match.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.ViewTreeObserver;

import me.garsavio.chat.MessageBus;

final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final InputBottomBarFragment fragment;

	KeyboardVisibilityListener(InputBottomBarFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onGlobalLayout() {
		int viewHeight = fragment.mRootView.getHeight();
		int[] location = new int[2];
		fragment.mRootView.getLocationOnScreen(location);
		// The keyboard counts as shown when the bottom edge is above two thirds of the screen
		// height; for example, on a 1920px screen, when the bottom edge is below 1280px.
		if (viewHeight + location[1] < fragment.getResources().getDisplayMetrics().heightPixels * 2 / 3) {
			fragment.isSoftKeyBoardShow = true;
			fragment.mKeyboardButton.setChecked(true);
			MessageBus.getDefault().send("scroll_to_last");
			return;
		}
		fragment.isSoftKeyBoardShow = false;
		fragment.mKeyboardButton.setChecked(false);
	}
}
