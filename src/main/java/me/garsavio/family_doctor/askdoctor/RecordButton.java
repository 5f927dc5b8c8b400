/*
 * A press-and-hold voice recording button. Pressing shows the indicator views, picks an output
 * file and starts a MediaRecorder plus a VolumePollThread. Dragging outside the button switches
 * the tip and colors to the cancel look. Releasing inside finishes the recording, while releasing
 * outside or a cancelled gesture discards the file. Finishing and cancelling report through
 * RecordListener.onFinishedRecord with a path, a whole-second length and a discard flag.
 * setIndicator and setInputBottomBarIndicator must run before the first touch, because the touch
 * and finish paths use the indicator and tip views without null checks.
 */
package me.garsavio.family_doctor.askdoctor;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import me.garsavio.chat.message.ChatFileUtils;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.ProcessorLookup;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.g7anno.processor.GeneralProcessor;
import me.garsavio.utils.storage.AppStorage;

public class RecordButton extends Button {

    private final static int ALERT_TIME = 60 - 10;
    private final static int MAX_TIME = 60;
    final static int MSG_TIME = 5;

    /**
     * Start timestamp in System.currentTimeMillis() terms; finishRecord subtracts it from the
     * current time to get the recording length.
     */
    long startTime;
    @ViewBinding(idStr = "record_textview_tip")
    TextView mTipView;
    @ViewBinding(idStr = "record_textview_second")
    TextView mSecondView;
    /**
     * Output path of the current recording; startRecord replaces it on each press via setSavePath,
     * and finishRecord and cancelRecord delete or report this file.
     */
    private String mFileName = null;

    private final static int VOLUME_LEVEL = 8;
    private final static int MAX_VOLUMN_DB = 42;
    private final static int MIN_VOLUM_DB = 15;
    // shortest recording that is kept, in milliseconds
    private final static int MIN_INTERVAL_TIME = 2000;
    Handler volumeHandler;
    /**
     * While true, drag events leave mTipView's text alone; each press and each stopRecording reset
     * it to false.
     */
    boolean mIsShowTime = false;
    MediaRecorder mMediaRecorder;
    RecordListener mListener;
    /**
     * Non-null only between startRecording and stopRecording, and cancelRecord uses that as the
     * sign that a recording is running.
     */
    private VolumePollThread thread;
    // view used for indicate the state of recording
    private View mRecordTipView;
    private View mInputBottomBarIndicatorView;
    /**
     * Chooses both the output location (a UUID-named chat file or the temp audio file) and the
     * MediaRecorder settings.
     */
    private boolean mIsLeanCloudRecording = false;

    public RecordButton(Context context) {
        super(context);
        init();
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Stops first, so the recorder has closed the output file before its existence and length are
     * checked. The cast applies to interval before the division, so seconds are truncated: a 1500
     * ms press is under MIN_INTERVAL_TIME, so the file is deleted and the listener gets (path, 1,
     * true). A 3700 ms press with a non-empty file gets (path, 3, false). A long enough press
     * whose file is missing or empty is reported as ("", 0, true).
     */
    final void finishRecord() {
        stopRecording();
        setText(R.string.record_button_press_to_start);
        updateButtonColor(true, false);
        mRecordTipView.setVisibility(View.INVISIBLE);
        mInputBottomBarIndicatorView.setVisibility(View.INVISIBLE);
        long interval = System.currentTimeMillis() - startTime;

        if (interval < MIN_INTERVAL_TIME) {

            Toast.makeText(getContext(), "时间太短！", Toast.LENGTH_SHORT).show();
            if (!TextUtils.isEmpty(mFileName)) {
                File existRecordFile = new File(mFileName);
                if (existRecordFile.exists()) {
                    existRecordFile.delete();
                }
            }
            if (mListener != null) {
                mListener.onFinishedRecord(mFileName, (int) interval / 1000, true);
            }
        } else {
            File existRecordFile = new File(mFileName);
            if (!existRecordFile.exists() || existRecordFile.length() == 0) {
                if (mListener != null) {
                    mListener.onFinishedRecord("", 0, true);
                }
                Toast.makeText(getContext(), "录音出现未知错误", Toast.LENGTH_LONG).show();
            } else {
                if (mListener != null) {
                    mListener.onFinishedRecord(mFileName, (int) interval / 1000, false);
                }
            }
        }
    }

    private void init() {
        volumeHandler = new RecordTimeHandler(this);
    }

    /**
     * Coordinates are relative to this button and the bounds are strict, so a point exactly on the
     * left or top edge, or at the width or height, counts as outside and a release there cancels.
     */
    private boolean isInside(MotionEvent event) {
        return event.getX() > 0 && event.getX() < getWidth()
                && event.getY() > 0 && event.getY() < getHeight();
    }

    /**
     * Chooses the output path before recording starts. In LeanCloud mode it is a new UUID-named
     * chat file, otherwise the temp audio file. If the temp file cannot be created, the recording
     * does not start and a failure is reported.
     */
    private void startRecord() {
        // The indicators are shown and onStartRecord fires before the path is known, so the
        // IOException branch below has to hide them again and report a discarded result.
        mRecordTipView.setVisibility(View.VISIBLE);
        mInputBottomBarIndicatorView.setVisibility(View.VISIBLE);
        if (mListener != null) {
            mListener.onStartRecord();
        }

        if (mIsLeanCloudRecording) {
            setSavePath(ChatFileUtils.getChatFilePath(UUID.randomUUID().toString()));
        } else {
            try {
                setSavePath(AppStorage.getTempAudioFile().getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
                mRecordTipView.setVisibility(View.INVISIBLE);
                mInputBottomBarIndicatorView.setVisibility(View.INVISIBLE);
                if (mListener != null) {
                    mListener.onFinishedRecord("", 0, true);
                }
                Toast.makeText(getContext(), "录音出现未知错误", Toast.LENGTH_LONG).show();
                return;
            }
        }
        new Thread(new StartRecordRunnable(this)).run();
    }

    /**
     * start recording
     */
    final void startRecording() {
        // Each recording gets a new recorder, which stopRecording releases and clears. Source,
        // format and encoder are set in that order, as MediaRecorder requires, and the output file
        // comes after the format. LeanCloud mode records mono AAC in the default container; the
        // other mode records microphone audio in MPEG-4 with the default encoder.
        mMediaRecorder = new MediaRecorder();
        if (mIsLeanCloudRecording) {
            mMediaRecorder.setAudioChannels(1);
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        } else {
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
        }
        mMediaRecorder.setOutputFile(mFileName);
        // A failing prepare() or start() is only logged. The poll thread still starts, the later
        // stop() failure is absorbed by stopRecording, and the outcome is left to finishRecord's
        // file checks.
        try {
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        thread = new VolumePollThread(this);
        thread.start();
    }

    /**
     * Stops the poll thread before the recorder is released. A second call finds both references
     * null and only resets mIsShowTime.
     */
    private void stopRecording() {
        if (thread != null) {
            thread.stopRunning();
            thread = null;
        }

        if (mMediaRecorder != null) {
            // stop() throws RuntimeException when no valid audio was captured, for example when it
            // is stopped right after start. The recorder is released and the reference cleared
            // either way.
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
            } finally {
                mMediaRecorder.reset();
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
        }
        mIsShowTime = false;
    }

    /**
     * isRelease overrides setCancelColor: (true, any) gives the normal background, (false, true)
     * the cancel one and (false, false) the pressed one.
     */
    private void updateButtonColor(boolean isRelease, boolean setCancelColor) {
        if (isRelease) {
            setBackgroundResource(R.drawable.input_bottom_bar_record_button_bg);
        } else {
            if (setCancelColor) {
                setBackgroundResource(R.drawable.input_bottom_bar_record_button_cacel_bg);
            } else {
                setBackgroundResource(R.drawable.input_bottom_bar_record_button_pressed_bg);
            }
        }
    }

    /**
     * Does nothing unless a poll thread is running and a path is set. Because stopRecording clears
     * the thread, a second cancel, or a release after startRecord failed on the temp file,
     * produces no toast or callback. The file is deleted only after the recorder has been stopped
     * and released, and the listener then gets ("", 0, true).
     */
    public void cancelRecord() {
        if (thread != null && !TextUtils.isEmpty(mFileName)) {
            stopRecording();

            mRecordTipView.setVisibility(View.INVISIBLE);
            mInputBottomBarIndicatorView.setVisibility(View.INVISIBLE);
            Toast.makeText(getContext(), "取消录音！", Toast.LENGTH_SHORT).show();
            File temp = new File(mFileName);
            temp.delete();
            if (mListener != null) {
                mListener.onFinishedRecord("", 0, true);
            }
        }
    }

    /**
     * Always the constant 8, whatever the microphone input is.
     */
    public int getVolumeLevel() {
        return VOLUME_LEVEL;
    }

    /**
     * Always returns true, so after ACTION_DOWN this view keeps receiving the move, up and cancel
     * events of the gesture. Button's own click handling is bypassed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:// start record
                mIsShowTime = false;
                mTipView.setText(R.string.record_tip_move_up_to_delete);
                setText(R.string.record_button_release_to_cancel);

                updateButtonColor(false, false);
                startRecord();
                break;
            case MotionEvent.ACTION_MOVE:
                // Drag feedback is given only while a recorder exists, so moves after a failed
                // start change nothing.
                if (mMediaRecorder != null) {
                    if (isInside(event)) {
                        if (!mIsShowTime) {
                            mTipView.setText(R.string.record_tip_move_up_to_delete);
                        }
                        mRecordTipView.setBackgroundColor(getResources().getColor(
                                R.color.record_button_tip_normal_bg));
                        mInputBottomBarIndicatorView.setBackgroundColor(getResources().getColor(
                                R.color.record_button_tip_normal_bg));
                        updateButtonColor(false, false);

                    } else {
                        if (!mIsShowTime) {
                            mTipView.setText(R.string.record_tip_release_to_delete);
                        }
                        mRecordTipView.setBackgroundColor(getResources().getColor(
                                R.color.record_button_tip_cancel_bg));
                        mInputBottomBarIndicatorView.setBackgroundColor(getResources().getColor(
                                R.color.record_button_tip_cancel_bg));
                        updateButtonColor(false, true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                setText(R.string.record_button_press_to_start);

                updateButtonColor(true, false);
                // The tip overlay is visible only from startRecord until finish, cancel or a
                // failed path setup hides it, so a release after any of these skips the finish and
                // cancel steps.
                if (mRecordTipView.getVisibility() == View.VISIBLE) {
                    if (isInside(event)) {
                        finishRecord();
                    } else {
                        cancelRecord();
                    }
                }
                break;
            // Sent when the gesture is taken away, for example by an intercepting parent, and
            // treated like a release outside.
            case MotionEvent.ACTION_CANCEL:
                cancelRecord();
                setText(R.string.record_button_press_to_start);
                updateButtonColor(true, false);
                break;
        }
        return true;
    }

    /**
     * Must be called before any touch. It inflates the indicator overlay, sizes it to fill the
     * given group, adds it to that group, then binds mTipView and mSecondView from the group.
     */
    public void setIndicator(ViewGroup view) {
        // Inflating with the parent but without attaching gives the overlay layout params of that
        // parent's type. They are then forced to MATCH_PARENT, and a plain ViewGroup.LayoutParams
        // is created only if none came back.
        mRecordTipView = LayoutInflater.from(getContext()).inflate(R.layout.audio_record_indicator,
                view, false);
        mRecordTipView.setVisibility(View.INVISIBLE);
        // Clickable so that touches on the overlay are consumed by it rather than reaching the
        // views beneath.
        mRecordTipView.setClickable(true);

        ViewGroup.LayoutParams layoutParams = mRecordTipView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        }
        mRecordTipView.setLayoutParams(layoutParams);

        view.addView(mRecordTipView);
        GeneralProcessor baseProcessor = (GeneralProcessor) ProcessorLookup.adaptProcessor(getClass());
        baseProcessor.bindViews(this, view);

    }

    /**
     * Shown, hidden and tinted together with the tip overlay; must be set before the first touch.
     */
    public void setInputBottomBarIndicator(View indicatorView) {
        mInputBottomBarIndicatorView = indicatorView;

    }

    public void setLeanCloudRecording(boolean mIsLeanCloudRecording) {
        this.mIsLeanCloudRecording = mIsLeanCloudRecording;
    }

    public void setRecordListener(RecordListener rl) {
        mListener = rl;
    }

    /**
     * startRecord overwrites this on every press, so a value set beforehand lasts only until the
     * next recording starts.
     */
    public void setSavePath(String paramString) {
        mFileName = paramString;
    }

}
