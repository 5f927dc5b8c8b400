/*
 * Looks up the layout named activity_common_web_view_40 by name at run time. It copies the
 * arg_vip_paid boolean into mIsPaid; when arguments is null or the key is absent, mIsPaid keeps
 * its current value.
 */
package me.garsavio.family_doctor.vip;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class VipPrivilegeActivity$$Processor<T extends VipPrivilegeActivity> extends ActivityProcessor<T> {

	@Override
	protected int layoutResource(T target, Context context) {
		return target.getResources().getIdentifier("activity_common_web_view_40", "layout", context.getPackageName());
	}

	@Override
	protected void parseExtrasInternal(T target, Bundle arguments) {
		if (arguments != null) {
			target.mIsPaid = arguments.getBoolean("arg_vip_paid", target.mIsPaid);
		}
	}
}
