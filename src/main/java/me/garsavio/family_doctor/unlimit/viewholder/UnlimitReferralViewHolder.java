/*
 * Shows a referral card. The detail line shows the message text, and tapping anywhere on the card
 * runs a ReferralDetailClickListener built for that message.
 */
package me.garsavio.family_doctor.unlimit.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.garsavio.l.message.ChatMessage;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ViewBinding;

public class UnlimitReferralViewHolder extends UnlimitViewHolder {

    @ViewBinding(idStr = "chat_referral_layout")
    View mReferralLayout;

    @ViewBinding(idStr = "chat_referral_textview_title")
    TextView mTitleView;

    @ViewBinding(idStr = "chat_referral_textview_detail")
    TextView mDetailView;

    @Override
    protected int getContentViewLayout() {
        return R.layout.chat_item_referral;
    }

    @Override
    protected void showContentView(Context context, ChatMessage chatMessage) {
        mDetailView.setText(chatMessage.content.text);
        // A new listener is attached on each show, so a reused holder acts on the message it
        // currently displays.
        mReferralLayout.setOnClickListener(new ReferralDetailClickListener(this,
                context, chatMessage));
    }

}
