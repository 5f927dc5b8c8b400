/*
 * Resolves ProblemListActivity's layout at runtime by the name activity_fragment_wraper in the app
 * package. getIdentifier yields 0 if no such layout exists.
 */
package me.garsavio.family_doctor.servicehistory.problem;

import android.content.Context;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class ProblemListActivity$$Processor<T extends ProblemListActivity>
        extends
        ActivityProcessor<T> {
    @Override
    protected int layoutResource(T obj, Context context) {
        return obj.getResources().getIdentifier(
                "activity_fragment_wraper", "layout", context.getPackageName());
    }
}
