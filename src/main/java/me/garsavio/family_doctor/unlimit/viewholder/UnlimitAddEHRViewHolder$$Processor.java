/*
 * Binds the view with string id chat_item_add_ehr_textview_click in the inflated item to the
 * holder's mText, passing the field's current value along.
 */
package me.garsavio.family_doctor.unlimit.viewholder;

import android.view.View;
import android.widget.TextView;

import me.garsavio.g7anno.processor.GeneralProcessor;

public class UnlimitAddEHRViewHolder$$Processor<T extends UnlimitAddEHRViewHolder> extends GeneralProcessor<T> {

	@Override
	protected void bindViewsInternal(T holder, View view) {
		holder.mText = (TextView) this.getView(view, "chat_item_add_ehr_textview_click", holder.mText);
	}

}
