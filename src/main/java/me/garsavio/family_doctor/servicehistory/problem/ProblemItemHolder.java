/*
 * Renders one ProblemItem as a cell. The cell shows a header built from patient name, clinic and
 * doctor name, then the title, the date, and a status label. Whether the problem is in progress
 * decides the label's color and which listener the root layout gets. Each setData call replaces
 * the root's click listener, so a reused row always carries a handler for its current item.
 */
package me.garsavio.family_doctor.servicehistory.problem;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ViewBinding;

public class ProblemItemHolder extends G7ViewHolder<ProblemItem> {

    /**
     * PROBLEM_STATUS_PROCESS is both matched against ProblemItem.mStatus and shown as the label.
     * Every other status shows PROBLEM_STATUS_OVER.
     */
    public static final String PROBLEM_STATUS_PROCESS = "进行中";
    public static final String PROBLEM_STATUS_OVER = "已关闭";
    @ViewBinding(id = R.id.cell_problem_tv_name)
    TextView mNameView;
    @ViewBinding(id = R.id.cell_problem_tv_content)
    TextView mContentView;
    @ViewBinding(id = R.id.cell_problem_tv_time)
    TextView mTimeView;
    @ViewBinding(id = R.id.cell_problem_tv_status)
    TextView mStatusView;
    @ViewBinding(id = R.id.problem_history_ll_root)
    LinearLayout mRootLayout;
    
    /**
     * Joins ehrName with clinic and doctor name using " | ", skipping any part that is null or
     * empty. For example, ehrName X, clinic C and an empty doctor name give "X | C", and a null
     * mDoctor gives just "X".
     */
    private String getStatus(ProblemItem problemItem) {
        StringBuilder mStringBuilder = new StringBuilder();
        mStringBuilder.append(problemItem.ehrName);
        if(problemItem.mDoctor != null && !TextUtils.isEmpty(problemItem.mDoctor.clinic)) {
            mStringBuilder.append(" | ").append(problemItem.mDoctor.clinic);
        }
        
        if(problemItem.mDoctor != null && !TextUtils.isEmpty(problemItem.mDoctor.name)) {
            mStringBuilder.append(" | ").append(problemItem.mDoctor.name);
        }
        return mStringBuilder.toString();
    }

    @Override
    public int getViewLayout(ProblemItem data) {
        return R.layout.cell_service_history_problem;
    }

    @Override
    protected void setData(final Context context, final ProblemItem problemItem) {
        mNameView.setText(getStatus(problemItem));
        mContentView.setText(problemItem.mTitle);
        // Shows mTime, read as epoch milliseconds, as a date in the device locale and default time
        // zone. For example, 0 becomes 1970-01-01 under UTC.
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        mTimeView.setText(mSimpleDateFormat.format(new Date(problemItem.mTime)));
        
        // This is an exact string match, so any status other than PROBLEM_STATUS_PROCESS is shown
        // as closed.
        if(problemItem.mStatus.equals(PROBLEM_STATUS_PROCESS)) {
            mStatusView.setTextColor(context.getResources().getColor(R.color.health_archive_problem_status_underway_color));
            mStatusView.setText(PROBLEM_STATUS_PROCESS);

            // The listener gets this holder, the context and the item it was bound to.
            mRootLayout.setOnClickListener(new OngoingProblemClickListener(this, context, problemItem));
        } else {
            mStatusView.setTextColor(context.getResources().getColor(R.color.health_archive_problem_status_close_color));
            mStatusView.setText(PROBLEM_STATUS_OVER);
            
            mRootLayout.setOnClickListener(new ClosedProblemClickListener(this, context, problemItem));
        }
    }
    
}
