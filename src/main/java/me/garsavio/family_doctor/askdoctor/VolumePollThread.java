package me.garsavio.family_doctor.askdoctor;

import android.os.Message;

final class VolumePollThread extends Thread {
    final RecordButton recordButton;
    private volatile boolean running = true;

    VolumePollThread(RecordButton recordButton) {
        super();
        this.recordButton = recordButton;
    }

    @Override
    public final void run() {
        while (running) {
            // The cast applies to the difference, then integer division; e.g. 12500 ms gives 12
            // seconds.
            int usedSeconds = (int) (System.currentTimeMillis() - recordButton.startTime) / 1000;
            Message timeMessage = new Message();
            // MSG_TIME marks a time tick; RecordTimeHandler reads every other what as an amplitude.
            timeMessage.what = RecordButton.MSG_TIME;
            timeMessage.obj = usedSeconds;
            recordButton.volumeHandler.sendMessage(timeMessage);
            try {
                sleep(200L);
            } catch (InterruptedException ie) {
                ie.printStackTrace();
            }
            // Checked after the 200 ms sleep, so a stop or a released recorder during the wait
            // ends the loop before getMaxAmplitude.
            if (recordButton.mMediaRecorder == null || !running) {
                return;
            }
            int amplitude = recordButton.mMediaRecorder.getMaxAmplitude();
            // MSG_TIME is reserved for time ticks, so that reading is sent as the next lower level.
            if (amplitude == RecordButton.MSG_TIME) {
                amplitude = RecordButton.MSG_TIME - 1;
            }
            // The amplitude travels in the message's what field.
            recordButton.volumeHandler.sendEmptyMessage(amplitude);
        }
    }

    public final void stopRunning() {
        running = false;
    }

    VolumePollThread(RecordButton recordButton, byte unused) {
        this(recordButton);
    }
}
