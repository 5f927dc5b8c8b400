/*
 * Binds KeyValueEditTextLayoutShowOrModifyActivity's four TextViews by id, and copies its extras
 * into fields.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.healtharchive.info.OperationItem;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class KeyValueEditTextLayoutShowOrModifyActivity$$Processor<T extends KeyValueEditTextLayoutShowOrModifyActivity> extends ActivityProcessor<T>{
	@Override
	protected int layoutResource(T target, Context context) {
		return R.layout.key_value_edit_text_modify_layout;
	}

	@Override
	protected void bindViewsInternal(final T target){
		// The current field value is passed as the fallback to each lookup.
		target.mKeyTitleTV = (TextView)(getView(target, R.id.key_title,target.mKeyTitleTV));
		target.mKeyContentTV = (TextView)(getView(target, R.id.key_content,target.mKeyContentTV));
		target.mValueTitleTV = (TextView)(getView(target, R.id.value_title,target.mValueTitleTV));
		target.mValueContentTV = (TextView)(getView(target, R.id.value_content,target.mValueContentTV));
	}

	@Override
	protected void parseExtrasInternal(T target,Bundle extras) {
		if(extras!=null) {
			// String extras fall back to the field's current value, which is empty by default.
			target.mActivityTitle = extras.getString("activity_title",target.mActivityTitle);
			// childItem is replaced only when the key is present, so otherwise it stays the
			// default empty OperationItem. A value of another type under this key throws
			// ClassCastException.
			if(extras.containsKey("disease_item")) {
				target.childItem = (OperationItem)extras.get("disease_item");
			}
			target.mKeyTitle = extras.getString("item_key_title",target.mKeyTitle);
			target.mValueTitle = extras.getString("item_value_title",target.mValueTitle);
		}
	}
}
