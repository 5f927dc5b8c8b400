/*
 * Gives ProblemListFragment its layout by looking up fragment_refreshable_listview_demo by name in
 * the app's package at runtime.
 */
package me.garsavio.family_doctor.servicehistory.problem;

import android.content.Context;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class ProblemListFragment$$Processor<T extends ProblemListFragment> extends V4FragmentProcessor<T> { 
    @Override 
    protected int layoutResource(T container, Context context) {
        // Returns 0 if the package has no layout with that name.
        return container.getResources().getIdentifier(
                "fragment_refreshable_listview_demo", "layout", 
                context.getPackageName()); 
    } 
}
