/*
 * Handler, on the looper of the thread that creates it, that turns RecordButton's messages into UI
 * updates. A message whose what equals RecordButton.MSG_TIME carries elapsed seconds in obj. Any
 * other what is a raw amplitude, as sent by VolumePollThread, and is turned into a volume level
 * from 0 to 7 for the RecordButton's listener. Time ticks drive the countdown and the automatic
 * stop at 60 seconds.
 */
package me.garsavio.family_doctor.askdoctor;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

@SuppressLint(value={"HandlerLeak"})
final class RecordTimeHandler extends Handler {
    final RecordButton recordButton;

    RecordTimeHandler(RecordButton recordButton) {
        super();
        this.recordButton = recordButton;
    }

    public final void handleMessage(Message message) {
        if (message.what == RecordButton.MSG_TIME) {
            Integer usedSeconds = (Integer) message.obj;
            // For example, 53 seconds used leaves 7, which is shown in red in mTipView.
            int leftSeconds = 60 - usedSeconds.intValue();
            String remainingTime = "" + leftSeconds;
            // The seconds view shows elapsed time, not the remaining count.
            recordButton.mSecondView.setText(String.format("%d", usedSeconds));
            // At 60 seconds or more the recording is finished and the tip text is left unchanged.
            if (usedSeconds.intValue() >= 60) {
                recordButton.finishRecord();
            } else if (usedSeconds.intValue() >= 50) {
                recordButton.mIsShowTime = true;
                SpannableString span = new SpannableString(remainingTime);
                span.setSpan(new ForegroundColorSpan(Color.RED), 0,
                        remainingTime.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                recordButton.mTipView.setText(span);
            }
        } else {
            try {
                int amplitude = message.what;
                // Math.log(0) is negative infinity, so zero readings are skipped and no listener
                // call is made for them.
                if (amplitude != 0) {
                    // amplitude converted to a decibel value
                    int volume = (int) (Math.log(amplitude) * 10.0d / Math.log(10.0d));
                    System.err.println(volume);
                    // Integer mapping (v-15)*8/27: 30 gives 120/27 = 4; 42 gives 8, clamped to 7;
                    // 10 gives -1, clamped to 0. Levels therefore stay within 0 to 7.
                    int level = ((volume - 15) * 8) / 27;
                    if (level < 0) {
                        level = 0;
                    } else if (level >= 8) {
                        level = 7;
                    }
                    if (recordButton.mListener != null) {
                        long nowTime = System.currentTimeMillis();
                        long usedTime = nowTime - recordButton.startTime;
                        // Elapsed whole seconds since startTime, truncated; for example, 12750 ms
                        // gives 12.
                        recordButton.mListener.onRecording((int) (usedTime / 1000L), level);
                    }
                }
            } catch (Exception e) {
                // Any exception only prints a stack trace and drops that reading.
                e.printStackTrace();
            }
        }
    }

    RecordTimeHandler(RecordButton recordButton, byte unused) {
        this(recordButton);
    }
}
