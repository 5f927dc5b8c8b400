/*
 * Shows a mid-layout row with no avatar. It makes part of the text already supplied by the layout
 * clickable through an AddEhrClickableSpan, and routes taps to it with LinkMovementMethod.
 */
package me.garsavio.family_doctor.unlimit.viewholder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import me.garsavio.l.message.ChatMessage;
import me.garsavio.l.message.UserList;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ViewBinding;

public class UnlimitAddEHRViewHolder extends UnlimitViewHolder {

    @ViewBinding(idStr = "chat_item_add_ehr_textview_click")
    TextView mText;

    @Override
    protected int getContentViewLayout() {
        return R.layout.chat_item_add_ehr;
    }

    @Override
    public int getViewLayout(ChatMessage chatMessage) {
        return R.layout.chat_mid_layout;
    }

    @Override
    public void showAvatar(UserList ul, ChatMessage chatMessage, Context context) {
        if (mAvatarView != null) {
            mAvatarView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void showContentView(Context context, ChatMessage chatMessage) {
        // The text is read from the view itself, as supplied by the inflated layout, not from the
        // chat message.
        SpannableString spannableString = new SpannableString(mText.getText());
        AddEhrClickableSpan mClickableSpan = new AddEhrClickableSpan(this, context);
        // The span covers characters 2 through 5, since end index 6 is exclusive. The text must
        // therefore be at least six characters long.
        spannableString.setSpan(mClickableSpan, 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mText.setText(spannableString);
        // Without a link movement method the span would be drawn but would never receive clicks.
        mText.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
