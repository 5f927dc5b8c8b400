/*
 * MediaPlayer error handler that does nothing and returns false. Returning false marks the error
 * as unhandled, so the player goes on to call its completion listener.
 */
package me.garsavio.family_doctor.askdoctor;

import android.media.MediaPlayer;

final class AudioErrorListener implements MediaPlayer.OnErrorListener {
    final ProblemDetailActivity361 activity;

    AudioErrorListener(ProblemDetailActivity361 problemDetailActivity361) {
        this.activity = problemDetailActivity361;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        return false;
    }
}
