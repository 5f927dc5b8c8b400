/*
 * Supplies the layout for ProblemDetailActivity361 by looking up the layout resource named
 * activity_refreshable_list_40 in the app package at runtime.
 */
package me.garsavio.family_doctor.askdoctor;

import android.content.Context;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class ProblemDetailActivity361$$Processor<T extends ProblemDetailActivity361> extends ActivityProcessor<T>
{
	@Override
	protected int layoutResource(T target, Context context)
	{
		return target.getResources().getIdentifier("activity_refreshable_list_40", "layout", context.getPackageName());
	}
}
