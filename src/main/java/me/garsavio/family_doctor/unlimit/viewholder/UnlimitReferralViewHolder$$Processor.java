/*
 * Binds the referral card's tappable container and its title and detail text views to the holder.
 * The container field is a plain View, so it is assigned without a cast.
 */
package me.garsavio.family_doctor.unlimit.viewholder;

import android.view.View;
import android.widget.TextView;

import me.garsavio.g7anno.processor.GeneralProcessor;

public class UnlimitReferralViewHolder$$Processor<T extends UnlimitReferralViewHolder> extends GeneralProcessor<T> {

	@Override
	protected void bindViewsInternal(T holder, View view) {
		holder.mReferralLayout = this.getView(view, "chat_referral_layout", holder.mReferralLayout);
		holder.mTitleView = (TextView) this.getView(view, "chat_referral_textview_title", holder.mTitleView);
		holder.mDetailView = (TextView) this.getView(view, "chat_referral_textview_detail", holder.mDetailView);
	}

}
