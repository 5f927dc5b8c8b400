/*
 * Binds the view with string id chat_phone_message_textview in the inflated item to the holder's
 * mMessageTextView, passing the field's current value along.
 */
package me.garsavio.family_doctor.unlimit.viewholder;

import android.view.View;
import android.widget.TextView;

import me.garsavio.g7anno.processor.GeneralProcessor;

public class PhoneMessageViewHolder$$Processor<T extends PhoneMessageViewHolder> extends GeneralProcessor<T> {

	@Override
	protected void bindViewsInternal(T holder, View view) {
		holder.mMessageTextView = (TextView) this.getView(view, "chat_phone_message_textview", holder.mMessageTextView);
	}

}
