/*
 * Supplies the layout id for MyProblemDocBottomFragment by resolving the layout named
 * fragment_myproblem_doc_bottom at run time.
 */
package me.garsavio.family_doctor.askdoctor.ProblemSubModules;

import android.content.Context;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class MyProblemDocBottomFragment$$Processor<T extends MyProblemDocBottomFragment> extends V4FragmentProcessor<T> {
    @Override
    protected int layoutResource(T target, Context paramContext) {
        // getIdentifier returns 0 if no layout with that name exists in the app package.
        return target.getResources().getIdentifier("fragment_myproblem_doc_bottom", "layout", paramContext.getPackageName());
    }
}
