/*
 * Notified when a recording starts, and when a non-cancelled one ends with its file and duration.
 */
package me.garsavio.family_doctor.askdoctor;

public interface RecordFinishedListener {
	public abstract void onStartRecord();
	public abstract void onFinishedRecord(String fileName, int duration);
}
