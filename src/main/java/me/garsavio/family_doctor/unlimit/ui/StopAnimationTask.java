/*
 * Runnable that resets a PlayButton's voice icon to its static frame; PlayButton hands it to the
 * audio player when playback starts.
 */
package me.garsavio.family_doctor.unlimit.ui;

final class StopAnimationTask implements Runnable {
    final PlayButton playButton;

    StopAnimationTask(PlayButton playButton) {
        this.playButton = playButton;
    }

    @Override
    public final void run() {
        playButton.stopRecordAnimation();
    }
}
