/*
 * Resolves EhrListFragment's layout by the name fragment_refreshable_listview_demo at run time;
 * getIdentifier yields 0 if no layout has that name.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class EhrListFragment$$Processor<T extends EhrListFragment> extends V4FragmentProcessor<T> {

    @Override
    protected int layoutResource(T target, Context context) {
        return target.getResources().getIdentifier("fragment_refreshable_listview_demo", "layout", context.getPackageName());
    }
}
