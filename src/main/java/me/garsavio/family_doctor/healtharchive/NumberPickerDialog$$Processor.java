/*
 * Assigns NumberPickerDialog's container field from the view passed in, by the id name
 * "container", with the current field as fallback.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;
import android.widget.LinearLayout;

import me.garsavio.g7anno.processor.GeneralProcessor;

public class NumberPickerDialog$$Processor<T extends NumberPickerDialog> extends GeneralProcessor<T> {
	@Override
	protected void bindViewsInternal(final T target, final View view){
		target.mPickerContainerLayout = (LinearLayout)(getView(view, "container",target.mPickerContainerLayout));
	}
}
