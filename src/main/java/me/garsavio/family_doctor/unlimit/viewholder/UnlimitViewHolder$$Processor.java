/*
 * Binds the views shared by chat items to UnlimitViewHolder's fields by string id: send time,
 * avatar, send-failed and sending indicators, message badge, and content container. Casts are
 * applied where a field is more specific than View.
 */
package me.garsavio.family_doctor.unlimit.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class UnlimitViewHolder$$Processor<T extends UnlimitViewHolder> extends GeneralProcessor<T> {

	@Override
	protected void bindViewsInternal(T holder, View view) {
		holder.mSendTimeView = (TextView) this.getView(view, "sendTimeView", holder.mSendTimeView);
		holder.mAvatarView = (RoundedImageView) this.getView(view, "avatar", holder.mAvatarView);
		holder.mStatusSendFailed = this.getView(view, "status_send_failed", holder.mStatusSendFailed);
		holder.mStatusSendStart = this.getView(view, "status_send_start", holder.mStatusSendStart);
		holder.mMsgBadge = this.getView(view, "msg_badge", holder.mMsgBadge);
		// inflateView has already found contentLayout directly before this binding runs, so the
		// content layout could be inflated into it.
		holder.mContentLayout = (ViewGroup) this.getView(view, "contentLayout", holder.mContentLayout);
	}

}
