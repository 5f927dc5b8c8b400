/*
 * Callback for an audio download. Success is judged by whether the file at filePath exists and is
 * non-empty, not by the operation's result. If it is, the list is refreshed and the post's audio
 * is played; otherwise a download-failed toast is shown.
 */
package me.garsavio.family_doctor.askdoctor;

import java.io.File;

import me.garsavio.family_doctor.R;
import me.garsavio.model.data.Post;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class AudioDownloadListener implements OperationCallback {
    final String filePath;
    final Post post;
    final ProblemDetailActivity361 activity;

    AudioDownloadListener(ProblemDetailActivity361 problemDetailActivity361, String str, Post post) {
        this.activity = problemDetailActivity361;
        this.filePath = str;
        this.post = post;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exc) {
        this.activity.showToast(R.string.download_audio_fail);
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        File file = new File(this.filePath);
        if (file.exists() && file.length() > 0) {
            this.activity.mAdapter.notifyDataSetChanged();
            this.activity.playAudio(this.filePath, this.post);
            return;
        }
        // A missing or zero-length file goes to the failure path with a null exception, which only
        // shows the toast.
        operationExecutedFailed(operation, null);
    }
}
