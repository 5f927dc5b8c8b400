/*
 * Connects recording events to InputBottomBarFragment. Starting a recording makes the keyboard,
 * more, picture and voice buttons unclickable, shows both volume layouts and tells
 * mRecordFinishedListener. Each tick updates the volume view with the level. Finishing restores
 * the buttons and hides the layouts.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.View;

import me.garsavio.chat.MessageBus;

final class InputRecordListener implements RecordListener {
	final InputBottomBarFragment fragment;

	InputRecordListener(InputBottomBarFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFinishedRecord(String filePath, int duration, boolean isCancel) {
		// A cancelled recording is not reported, but the buttons and layouts below are still
		// restored.
		if (fragment.mRecordFinishedListener != null && !isCancel) {
			fragment.mRecordFinishedListener.onFinishedRecord(filePath, duration);
		}
		// These four calls undo the ones in onStartRecord; both callbacks must stay in step.
		fragment.mKeyboardButton.setClickable(true);
		fragment.mMoreButton.setClickable(true);
		fragment.mPictureButton.setClickable(true);
		fragment.mVoiceButton.setClickable(true);
		fragment.mLeftVolumeLayout.setVisibility(View.GONE);
		fragment.mRightVolumeLayout.setVisibility(View.GONE);
	}

	@Override
	public final void onRecording(int totalTime, int volumeLevel) {
		fragment.updateVoiceVolumeView(volumeLevel);
	}

	@Override
	public final void onStartRecord() {
		if (fragment.mRecordFinishedListener != null) {
			fragment.mRecordFinishedListener.onStartRecord();
		}
		fragment.mKeyboardButton.setClickable(false);
		fragment.mMoreButton.setClickable(false);
		fragment.mPictureButton.setClickable(false);
		fragment.mVoiceButton.setClickable(false);
		fragment.mLeftVolumeLayout.setVisibility(View.VISIBLE);
		fragment.mRightVolumeLayout.setVisibility(View.VISIBLE);
		// The indicator starts at level 0 until the first onRecording arrives.
		fragment.updateVoiceVolumeView(0);
		// Sends "scroll_to_last" on the default MessageBus each time a recording starts.
		MessageBus.getDefault().send("scroll_to_last");
	}
}
