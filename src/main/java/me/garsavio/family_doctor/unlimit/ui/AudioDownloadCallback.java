/*
 * Receives the result of a PlayButton's audio download: success starts playback on that button,
 * failure shows a short toast and leaves the button idle.
 */
package me.garsavio.family_doctor.unlimit.ui;

import android.widget.Toast;

import me.garsavio.family_doctor.R;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class AudioDownloadCallback implements OperationCallback {

    final PlayButton playButton;

    AudioDownloadCallback(PlayButton playButton) {
        this.playButton = playButton;
    }

    @Override
    public final void operationExecutedFailed(Operation op, Exception ex) {
        // The button's state is left unchanged.
        Toast.makeText(playButton.getContext(), R.string.download_audio_fail, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void operationExecutedSuccess(Operation op, OperationResult rst) {
        // No result data is needed because playback reads the button's own path, the same path
        // that was handed to the loader as the destination.
        playButton.startPlay();
    }
}
