/*
 * Click listener that wraps its captured chat message in a MessageActionEvent and sends it through
 * the default MessageBus instance. The reaction is left to whatever receives the event; the view
 * holder field is not read by onClick.
 */
package me.garsavio.family_doctor.unlimit.viewholder;

import android.view.View;

import me.garsavio.chat.MessageBus;
import me.garsavio.l.message.ChatMessage;
import me.garsavio.family_doctor.unlimit.event.MessageActionEvent;

final class SendEventClickListener implements View.OnClickListener {
    final ChatMessage referral;
    final UnlimitViewHolder viewHolder;

    SendEventClickListener(UnlimitViewHolder viewHolder, ChatMessage chatMessage) {
        this.viewHolder = viewHolder;
        this.referral = chatMessage;
    }

    @Override
    public final void onClick(View v) {
        MessageBus.getDefault().send(new MessageActionEvent(this.referral));
    }
}
