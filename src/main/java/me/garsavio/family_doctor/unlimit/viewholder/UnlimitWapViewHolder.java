/*
 * Shows a web card message. The message content is converted to a WebCard, whose portrait, title
 * and target fill the item. Tapping the click-to-see view runs a WapClickListener for that card.
 */
package me.garsavio.family_doctor.unlimit.viewholder;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.l.message.ChatMessage;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.unlimit.webcard.WebCard;
import me.garsavio.g7anno.annotation.ViewBinding;

public class UnlimitWapViewHolder extends UnlimitViewHolder {

    @ViewBinding(idStr = "chat_item_wap_tv_title")
    TextView mTitleView;

    @ViewBinding(idStr = "chat_item_wap_tv_click_to_see")
    TextView mJumpView;

    @Override
    protected int getContentViewLayout() {
        return R.layout.chat_item_wap;
    }

    @Override
    protected void showContentView(Context context, ChatMessage chatMessage) {
        // The content is turned into a string with toString and parsed back as JSON. If that
        // yields null, nothing here is updated, and the views keep whatever they showed before.
        WebCard webCard = (WebCard) new WebCard()
                .fromJSONString(chatMessage.content.toString());
        if (webCard != null) {
            if (mAvatarView != null) {
                // The card's portrait is loaded into the avatar view during content display, which
                // showData runs before its own avatar step.
                mAvatarView.setImageURL(webCard.portrait, context);
            }

            mTitleView.setText(webCard.title);
            mJumpView.setOnClickListener(new WapClickListener(this, context,
                    webCard));
        }
    }

}
