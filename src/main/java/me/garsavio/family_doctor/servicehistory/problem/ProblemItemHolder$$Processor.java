/*
 * Binds the five views of a problem cell into a ProblemItemHolder by id: the name, content, time
 * and status TextViews plus the root LinearLayout. setData then fills the text views and attaches
 * the click listener to the root.
 */
package me.garsavio.family_doctor.servicehistory.problem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class ProblemItemHolder$$Processor<T extends ProblemItemHolder>
        extends
        GeneralProcessor<T> {

    @Override
    protected void bindViewsInternal(T t, View view) {
        t.mNameView = (TextView) getView(view,
                R.id.cell_problem_tv_name, t.mNameView);
        t.mContentView = (TextView) getView(view,
                R.id.cell_problem_tv_content, t.mContentView);
        t.mTimeView = (TextView) getView(view,
                R.id.cell_problem_tv_time, t.mTimeView);
        t.mStatusView = (TextView) getView(view,
                R.id.cell_problem_tv_status, t.mStatusView);
        // The root is cast to LinearLayout, so problem_history_ll_root must be a LinearLayout in
        // the cell layout.
        t.mRootLayout = (LinearLayout) getView(view,
                R.id.problem_history_ll_root, t.mRootLayout);
    }

}
