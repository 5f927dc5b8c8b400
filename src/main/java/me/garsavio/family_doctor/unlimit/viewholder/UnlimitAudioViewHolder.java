/*
 * Shows a voice message. The PlayButton is set up from the message, and a badge marks incoming
 * messages that have not been played yet.
 */
package me.garsavio.family_doctor.unlimit.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import me.garsavio.l.message.ChatMessage;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.unlimit.ui.PlayButton;
import me.garsavio.g7anno.annotation.ViewBinding;

public class UnlimitAudioViewHolder extends UnlimitViewHolder {

    @ViewBinding(idStr = "chat_audio_play_button")
    PlayButton mPlayButton;

    @ViewBinding(idStr = "chat_audio_iv_badge_right")
    ImageView mRightBadgeView;

    @Override
    protected int getContentViewLayout() {
        return R.layout.chat_audio_layout;
    }

    @Override
    protected void showContentView(Context context, ChatMessage chatMessage) {
        // Outgoing messages never show the badge. An incoming one shows it while hasPlay is false,
        // and it disappears only when the item is shown again after hasPlay is set.
        if ((!chatMessage.hasPlay) && chatMessage.isComing) {
            mRightBadgeView.setVisibility(View.VISIBLE);
        } else {
            mRightBadgeView.setVisibility(View.GONE);
        }

        mPlayButton.initPlayButton(chatMessage);
    }

}
