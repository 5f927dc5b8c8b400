/*
 * When the MediaPlayer reports that it has reached the end of playback, this hands off to the
 * activity's closeAudio to deal with the finished player.
 */
package me.garsavio.family_doctor.askdoctor;

import android.media.MediaPlayer;

final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    final ProblemDetailActivity361 activity;

    AudioCompletionListener(ProblemDetailActivity361 problemDetailActivity361) {
        this.activity = problemDetailActivity361;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.closeAudio();
    }
}
