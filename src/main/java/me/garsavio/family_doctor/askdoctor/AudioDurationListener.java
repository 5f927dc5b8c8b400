/*
 * Callback for fetching one audio message's file during a batch, which writes the outcome into the
 * message. If the file exists and is non-empty, the content becomes the length in seconds and the
 * status becomes 65. A failure or an empty file gives empty content and status 119. Every outcome
 * then hands the same post list back to batchDownloadAudioFile, so the batch continues either way.
 */
package me.garsavio.family_doctor.askdoctor;

import java.io.File;
import java.util.List;

import me.garsavio.model.data.PostContent;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class AudioDurationListener implements OperationCallback {
    final String filePath;
    final PostContent message;
    final List postList;
    final ProblemDetailActivity361 activity;

    AudioDurationListener(ProblemDetailActivity361 problemDetailActivity361, String str, PostContent problemMessage, List list) {
        this.activity = problemDetailActivity361;
        this.filePath = str;
        this.message = problemMessage;
        this.postList = list;
    }

    @Override
    public final void operationExecutedFailed(Operation operation, Exception exc) {
        this.message.setContent("");
        this.message.setStatus(119);
        this.activity.batchDownloadAudioFile(this.postList);
    }

    @Override
    public final void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        File file = new File(this.filePath);
        if (file.exists() && file.length() > 0) {
            int audioSeconds = this.activity.getAudioSeconds(file.getAbsolutePath());
            // The duration is stored as text; for example 12 becomes "12".
            this.message.setContent(String.valueOf(audioSeconds));
            this.message.setStatus(65);
        } else {
            this.message.setContent("");
            this.message.setStatus(119);
        }
        this.activity.batchDownloadAudioFile(this.postList);
    }
}
