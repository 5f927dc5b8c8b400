/*
 * Binds the web card's title text view and its click-to-see text view to the holder's fields by
 * their string ids, casting both to TextView.
 */
package me.garsavio.family_doctor.unlimit.viewholder;

import android.view.View;
import android.widget.TextView;

import me.garsavio.g7anno.processor.GeneralProcessor;

public class UnlimitWapViewHolder$$Processor<T extends UnlimitWapViewHolder> extends GeneralProcessor<T> {

	@Override
	protected void bindViewsInternal(T holder, View view) {
		holder.mTitleView = (TextView) this.getView(view, "chat_item_wap_tv_title", holder.mTitleView);
		holder.mJumpView = (TextView) this.getView(view, "chat_item_wap_tv_click_to_see", holder.mJumpView);
	}

}
