/*
 * Voice-message bubble that toggles audio playback on click. initPlayButton binds a message: it
 * sets the side, widens the bubble by the clip's duration and resolves the local audio path. It
 * restarts the animation if the shared player is playing that path. A click posts a
 * PlayClickEvent, then either stops the current playback or plays the local file, downloading it
 * first through AudioLoader when it is missing. AudioDownloadCallback and StopAnimationTask call
 * back into startPlay and stopRecordAnimation, and the playing state lives in AudioPlayerManager,
 * matched by path.
 */
package me.garsavio.family_doctor.unlimit.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import me.garsavio.chat.MessageBus;
import me.garsavio.common.utils.DisplayUtils;
import me.garsavio.chat.message.ChatFileUtils;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.Styleable;
import me.garsavio.family_doctor.unlimit.AudioPlayerManager;
import me.garsavio.family_doctor.unlimit.event.PlayClickEvent;
import me.garsavio.l.message.ChatMessage;
import me.garsavio.model.network.AudioLoader;

public class PlayButton extends TextView implements View.OnClickListener {

    Context ctx;
    boolean leftSide;
    AnimationDrawable anim;
    /**
     * Local audio file path; while it is null or empty a click only posts the event and plays
     * nothing.
     */
    String path;

    ChatMessage mUnlimitMsg;

    public PlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
        leftSide = getLeftFromAttrs(context, attrs);
        // The side read from XML is applied here; initPlayButton overrides it for each message.
        setCompoundDrawablePadding(20);
        setLeftSide(leftSide);
        setOnClickListener(this);
    }

    private void downloadAudioAndPlay() {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            // The download targets this same path and the callback plays from it on success;
            // clicking again before it finishes issues another loadAudio call.
            if (!file.exists()) {
                String url = mUnlimitMsg.content.url;
                AudioLoader loader = AudioLoader.sharedInstance(getContext());
                loader.loadAudio(url, path, new AudioDownloadCallback(this));
            } else {
                startPlay();
            }
        }
    }

    final void startPlay() {
        startRecordAnimation();
        // StopAnimationTask is what resets this button's icon to the static frame when it runs.
        AudioPlayerManager.getInstance().playAudio(path, new StopAnimationTask(this));
    }

    private void startRecordAnimation() {
        if (leftSide) {
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.voice_anim_left, 0, 0, 0);
            // The drawable resource must be an animation-list, since the compound drawable is cast
            // to AnimationDrawable; slot 0 is left, slot 2 is right.
            anim = (AnimationDrawable) getCompoundDrawables()[0];
        } else {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.voice_anim_right, 0);
            anim = (AnimationDrawable) getCompoundDrawables()[2];
        }
        anim.start();
    }

    /**
     * Also runs from setLeftSide in the constructor, before any animation exists, which is why
     * anim is null-checked.
     */
    final void stopRecordAnimation() {
        if (leftSide) {
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.voice_left_3, 0, 0, 0);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.voice_right_3, 0);
        }
        if (anim != null) {
            anim.stop();
        }
    }

    public boolean getLeftFromAttrs(Context context, AttributeSet attrs) {
        boolean left = true;
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.PlayBtn);
        final int N = a.getIndexCount();
        for (int i = 0; i < N; ++i) {
            int attr = a.getIndex(i);
            switch (attr) {
                case 0:
                    left = a.getBoolean(attr, true);
                    break;
            }
        }
        a.recycle();
        return left;
    }

    public void initPlayButton(ChatMessage msg) {
        mUnlimitMsg = msg;
        setLeftSide(msg.isComing);
        updateButtonLayout(msg.content.duration);
        setPath(ChatFileUtils.getAudioPath(msg));
        if (isCurrentButton()) {
            startRecordAnimation();
        }
    }

    public boolean isCurrentButton() {
        boolean playing = AudioPlayerManager.getInstance().isPlaying();
        // Current only while the player is playing and its path equals this button's path.
        return playing && AudioPlayerManager.getInstance().getAudioPath().equals(path);
    }

    @Override
    public void onClick(View view) {
        if (AudioPlayerManager.getInstance() == null) {
            throw new NullPointerException();
        }
        // Posted on every click, before the toggle, whether playback then stops or starts.
        MessageBus.getDefault().send(new PlayClickEvent(mUnlimitMsg));
        if (isCurrentButton()) {
            AudioPlayerManager.getInstance().stopPlayer();
            stopRecordAnimation();
        } else {
            downloadAudioAndPlay();
        }
    }

    public void setLeftSide(boolean leftSide) {
        this.leftSide = leftSide;
        int padding = DisplayUtils.dpToPx(ctx, 5.0F);
        if (leftSide) {
            setTextColor(Color.BLACK);
            setBackgroundResource(R.drawable.message_left_bubble);
            setPadding(3 * padding, 2 * padding, 2 * padding, 2 * padding);
            setGravity(Gravity.RIGHT);
        } else {
            setTextColor(Color.BLACK);
            setBackgroundResource(R.drawable.message_right_bubble);
            setPadding(2 * padding, 2 * padding, 3 * padding, 2 * padding);
            setGravity(Gravity.LEFT);
        }
        // Resets the icon to the static frame for the new side so a rebound view does not keep an
        // animation; initPlayButton restarts it if this path is playing.
        stopRecordAnimation();
    }


    public void setPath(String path) {
        this.path = path;
    }

    public void updateButtonLayout(int duration) {
        if (duration > 0) {
            // Truncated to whole seconds; for example 12500 becomes 12, shown as 12'' and widening
            // the bubble by 12 dp beyond its text width. Zero or negative values leave text and
            // width untouched.
            duration = duration / 1000;
            setText(duration + "''");
            // measure(0, 0) uses UNSPECIFIED specs, giving the text's natural width; the layout
            // params read next must already exist.
            measure(0, 0);
            int width = getMeasuredWidth();
            ViewGroup.LayoutParams params = getLayoutParams();
            params.width = width + DisplayUtils.dpToPx(ctx, 1.0F) * duration;
            setLayoutParams(params);
        }
    }
}
