/*
 * Binds the view with string id reminder_tv in the inflated item to the holder's
 * mReminderTextView, passing the field's current value along.
 */
package me.garsavio.family_doctor.unlimit.viewholder;

import android.view.View;
import android.widget.TextView;

import me.garsavio.g7anno.processor.GeneralProcessor;

public class SimpleTextViewHolder$$Processor<T extends SimpleTextViewHolder> extends GeneralProcessor<T> {

	@Override
	protected void bindViewsInternal(T holder, View view) {
		holder.mReminderTextView = (TextView) this.getView(view, "reminder_tv", holder.mReminderTextView);
	}

}
