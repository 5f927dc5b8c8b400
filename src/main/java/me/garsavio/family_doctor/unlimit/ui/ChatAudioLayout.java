/*
 * Inflates a chat audio bubble into itself and, once handed a message, shows an unplayed badge and
 * passes the message on to the embedded play button. The constructor fills the child view
 * references, so it must run before initAudioLayout uses them.
 */
package me.garsavio.family_doctor.unlimit.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import me.garsavio.family_doctor.R;
import me.garsavio.l.message.ChatMessage;

public class ChatAudioLayout extends RelativeLayout {
    private PlayButton mPlayButton;
    private ImageView mLeftBadgeView;
    private ImageView mRightBadgeView;
    public ChatMessage mUnlimitMsg;
    Context ctx;
    LayoutInflater mInflater;

    public ChatAudioLayout(Context c, AttributeSet attr) {
        super(c, attr);
        this.ctx = c;
        this.mInflater = LayoutInflater.from(c);
        // Passing true attaches the inflated children directly under this RelativeLayout, which is
        // why the findViewById calls below can find them.
        this.mInflater.inflate(R.layout.chat_audio_layout, this, true);

        this.mPlayButton = (PlayButton) this.findViewById(R.id.chat_audio_play_button);
        this.mLeftBadgeView = (ImageView) this.findViewById(R.id.chat_audio_iv_badge_left);
        this.mRightBadgeView = (ImageView) this.findViewById(R.id.chat_audio_iv_badge_right);
    }

    public void initAudioLayout(ChatMessage msg) {
        this.mUnlimitMsg = msg;

        // The badge shows only for an incoming message not yet played. For example, isComing=true
        // with hasPlay=false makes it visible, while an outgoing or already played message sets it
        // to GONE. That also clears a badge left from a previous message when the view is reused.
        if (!this.mUnlimitMsg.hasPlay && this.mUnlimitMsg.isComing) {
            this.mRightBadgeView.setVisibility(VISIBLE);
        } else {
            this.mRightBadgeView.setVisibility(GONE);
        }
        this.mPlayButton.initPlayButton(this.mUnlimitMsg);
    }
}
