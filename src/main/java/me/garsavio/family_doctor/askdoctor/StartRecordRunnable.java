/*
 * Runnable that starts RecordButton's recording and only then stamps startTime, so elapsed seconds
 * counted from startTime leave out the time startRecording takes.
 */
package me.garsavio.family_doctor.askdoctor;

final class StartRecordRunnable implements Runnable {
    final RecordButton recordButton;

    StartRecordRunnable(RecordButton recordButton) {
        this.recordButton = recordButton;
    }

    @Override
    public final void run() {
        recordButton.startRecording();
        recordButton.startTime = System.currentTimeMillis();
    }
}
