/*
 * Click listener that passes the context, OnlineReferralDetailActivity.class, the key "z0" and the
 * referral id of its captured chat message to NV.o.
 */
package me.garsavio.family_doctor.unlimit.viewholder;

import android.content.Context;
import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.l.message.ChatMessage;
import me.garsavio.family_doctor.referral.OnlineReferralDetailActivity;

final class ReferralDetailClickListener implements View.OnClickListener {
    final Context context;
    final ChatMessage referral;
    final UnlimitReferralViewHolder viewHolder;

    ReferralDetailClickListener(UnlimitReferralViewHolder viewHolder, Context context, ChatMessage chatMessage) {
        this.viewHolder = viewHolder;
        this.context = context;
        this.referral = chatMessage;
    }

    @Override
    public final void onClick(View v) {
        // The content and its referralId are read when the view is clicked, not when the listener
        // is built.
        NV.o(this.context, OnlineReferralDetailActivity.class, "z0", this.referral.content.referralId);
    }
}
