/*
 * Resolves ReferralProblemListActivity's layout at runtime by the name activity_fragment_wraper in
 * the app package. It yields 0 if that layout is absent.
 */
package me.garsavio.family_doctor.servicehistory.problem;

import android.content.Context;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class ReferralProblemListActivity$$Processor<T extends ReferralProblemListActivity>
        extends
        ActivityProcessor<T> {
    @Override
    protected int layoutResource(T obj, Context context) {
        return obj.getResources().getIdentifier(
                "activity_fragment_wraper", "layout", context.getPackageName());
    }
}
