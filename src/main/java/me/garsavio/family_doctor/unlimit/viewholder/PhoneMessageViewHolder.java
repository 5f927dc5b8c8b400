/*
 * Shows a phone-message result as a bubble. The message direction picks the bubble drawable and
 * which side gets the wider padding. The status decides whether the leading icon shows success or
 * failure.
 */
package me.garsavio.family_doctor.unlimit.viewholder;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.l.message.ChatMessage;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.common.utils.DisplayUtils;

public class PhoneMessageViewHolder extends UnlimitViewHolder {

    @ViewBinding(idStr = "chat_phone_message_textview")
    TextView mMessageTextView;

    @Override
    protected int getContentViewLayout() {
        return R.layout.chat_item_phone_message;
    }

    @Override
    protected void showContentView(Context context, ChatMessage chatMessage) {
        // This is the base padding unit. Example: 5dp gives 25dp on the bubble's tail side and
        // 10dp on the other three sides.
        int defPadding = DisplayUtils.dpToPx(context, 5.0f);
        if (chatMessage.isComing) {
            mMessageTextView
                    .setBackgroundResource(R.drawable.message_left_bubble);
            mMessageTextView.setPadding(defPadding * 5, defPadding * 2,
                    defPadding * 2, defPadding * 2);
        } else {
            mMessageTextView
                    .setBackgroundResource(R.drawable.message_right_bubble);
            mMessageTextView.setPadding(defPadding * 2, defPadding * 2,
                    defPadding * 5, defPadding * 2);
        }

        // Only the exact status "s" counts as success. Any other value, including null, shows the
        // failed icon. The text is set the same way in both branches.
        if ("s".equals(chatMessage.content.status)) {
            mMessageTextView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_phone_message_success, 0, 0, 0);
            mMessageTextView.setText(chatMessage.content.text);
        } else {
            mMessageTextView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_phone_message_failed, 0, 0, 0);
            mMessageTextView.setText(chatMessage.content.text);
        }
    }

}
