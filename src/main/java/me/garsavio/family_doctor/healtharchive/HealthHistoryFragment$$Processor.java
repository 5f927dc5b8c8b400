/*
 * Resolves HealthHistoryFragment's layout by its resource name within the app's package, and
 * copies the "ehr_id" and "fa" extras into the fragment's fields. A missing bundle or key leaves
 * the field's current value, because that value is passed as the default.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class HealthHistoryFragment$$Processor<T extends HealthHistoryFragment> extends V4FragmentProcessor<T> {
	@Override
	protected int layoutResource(final T target, final Context context) {
		return target.getResources().getIdentifier("fragment_patient_health_history_info", "layout", context.getPackageName());
	}
	@Override
	protected void parseExtrasInternal(final T target,final Bundle extras) {
		if(extras!=null) {
			target.mEhrId = extras.getString("ehr_id",target.mEhrId);
			target.mTabName = extras.getString("fa",target.mTabName);
		}
	}
}
