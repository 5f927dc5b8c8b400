/*
 * Gives ReferralProblemListFragment its layout by looking up fragment_refreshable_listview_demo by
 * name in the app's package.
 */
package me.garsavio.family_doctor.servicehistory.problem;

import android.content.Context;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class ReferralProblemListFragment$$Processor<T extends ReferralProblemListFragment>
        extends
        V4FragmentProcessor<T> {
    @Override
    protected int layoutResource(T obj, Context context) {
        // Returns 0 when no layout of that name exists.
        return obj.getResources().getIdentifier(
                "fragment_refreshable_listview_demo", "layout",
                context.getPackageName());
    }
}
