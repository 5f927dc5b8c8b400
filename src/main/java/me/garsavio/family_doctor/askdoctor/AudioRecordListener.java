/*
 * Recording callback for the problem detail screen that either accepts a finished voice clip or
 * rejects it. A clip shorter than 5 on a new problem is refused and deleted; all other clips go to
 * finishAddAudio.
 */
package me.garsavio.family_doctor.askdoctor;

import java.io.File;

final class AudioRecordListener implements RecordFinishedListener {
    final MineProblemDetailActivity361 activity;
    
    AudioRecordListener(MineProblemDetailActivity361 activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onFinishedRecord(String fileName, int duration) {
        // The duration limit applies only while isNewProblem() is true, so a 3-long clip is
        // rejected on a new problem but accepted on an existing one.
        if (this.activity.isNewProblem() && duration < 5) {
            this.activity.showToast("首次提问语音长度需要至少5秒");
            // The rejected recording file is removed so it does not remain on disk.
            new File(fileName).delete();
        } else {
            this.activity.finishAddAudio(fileName, duration);
        }
    }

    @Override
    public final void onStartRecord() {
        // Starting a new recording first calls closeAudio on the activity.
        this.activity.closeAudio();
    }
}
