/*
 * Resolves HealthRecordFragment's list layout by its resource name, and copies the "fa" and
 * "ehr_id" extras into the fragment's fields. A missing bundle or key leaves each field at its
 * current value.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class HealthRecordFragment$$Processor<T extends HealthRecordFragment> extends V4FragmentProcessor<T> {
	@Override
	protected int layoutResource(final T target, final Context context) {
		return target.getResources().getIdentifier("fragment_refreshable_listview_demo", "layout", context.getPackageName());
	}
	@Override
	protected void parseExtrasInternal(final T target,final Bundle extras) {
		if(extras!=null) {
			target.mTabName = extras.getString("fa",target.mTabName);
			target.mEhrId = extras.getString("ehr_id",target.mEhrId);
		}
	}
}
