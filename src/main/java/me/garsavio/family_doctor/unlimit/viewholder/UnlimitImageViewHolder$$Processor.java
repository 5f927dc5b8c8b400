/*
 * Binds the view with string id imagelayout in the inflated item to the holder's mChatImageLayout,
 * cast to ChatImageLayout.
 */
package me.garsavio.family_doctor.unlimit.viewholder;

import android.view.View;

import me.garsavio.family_doctor.unlimit.ui.ChatImageLayout;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class UnlimitImageViewHolder$$Processor<T extends UnlimitImageViewHolder> extends GeneralProcessor<T> {

	@Override
	protected void bindViewsInternal(T holder, View view) {
		holder.mChatImageLayout = (ChatImageLayout) this.getView(view, "imagelayout", holder.mChatImageLayout);
	}

}
