/*
 * Passes recorder callbacks on to ChatActivity: a finished recording's string and length go to
 * sendAudioMsg.
 */
package me.garsavio.family_doctor.unlimit;

import me.garsavio.family_doctor.askdoctor.RecordFinishedListener;

final class AudioRecordListener implements RecordFinishedListener {

    final ChatActivity activity;

    AudioRecordListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinishedRecord(String record, int len) {
        activity.sendAudioMsg(record, len);
    }

    @Override
    public final void onStartRecord() {
        // When a new recording starts, any playback through the shared player is stopped.
        AudioPlayerManager.getInstance().stopPlayer();
    }
}
