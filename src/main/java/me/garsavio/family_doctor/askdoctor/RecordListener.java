/*
 * Recording lifecycle: start, end with file path, duration and cancel flag, and periodic time and
 * volume updates.
 */
package me.garsavio.family_doctor.askdoctor;

public interface RecordListener {
    public void onStartRecord();

    public void onFinishedRecord(String filePath, int duration, boolean isCancel);

    public void onRecording(int totalTime, int volumeLevel);
}
