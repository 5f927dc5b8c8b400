/*
 * Binds the view with string id textContent in the inflated item to the holder's mTextContentView,
 * cast to ChatTextContentView.
 */
package me.garsavio.family_doctor.unlimit.viewholder;

import android.view.View;

import me.garsavio.family_doctor.unlimit.ui.ChatTextContentView;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class UnlimitTextViewHolder$$Processor<T extends UnlimitTextViewHolder> extends GeneralProcessor<T> {

	@Override
	protected void bindViewsInternal(T holder, View view) {
		holder.mTextContentView = (ChatTextContentView) this.getView(view, "textContent", holder.mTextContentView);
	}

}
