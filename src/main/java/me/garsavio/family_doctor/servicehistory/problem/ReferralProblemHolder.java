/*
 * Renders one ReferralProblem in the same cell layout as ProblemItemHolder. Title, time and clinic
 * come from its nested problem, and the doctor name from its doctor. A status of "created" shows
 * the in-progress label and color and attaches OngoingReferralClickListener. Every other status
 * shows the closed label with ClosedReferralClickListener.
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

public class ReferralProblemHolder extends G7ViewHolder<ReferralProblem> {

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
     * The header is ehrName, then " | clinic" if the problem's clinic is non-empty, then " | name"
     * if a doctor with a non-empty name is present. The problem field must be non-null here
     * because it is read without a check.
     */
    private String getStatus(ReferralProblem problemItem) {
        StringBuilder mStringBuilder = new StringBuilder();
        mStringBuilder.append(problemItem.ehrName);
        if(!TextUtils.isEmpty(problemItem.problem.clinic)) {
            mStringBuilder.append(" | ").append(problemItem.problem.clinic);
        }
        
        if(problemItem.doctor != null && !TextUtils.isEmpty(problemItem.doctor.name)) {
            mStringBuilder.append(" | ").append(problemItem.doctor.name);
        }
        return mStringBuilder.toString();
    }

    @Override
    public int getViewLayout(ReferralProblem data) {
        return R.layout.cell_service_history_problem;
    }

    @Override
    protected void setData(final Context context, final ReferralProblem data) {
        mNameView.setText(getStatus(data));
        mContentView.setText(data.problem.title);
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // problem.time is read as epoch milliseconds and shown as yyyy-MM-dd in the default locale
        // and time zone.
        mTimeView.setText(mSimpleDateFormat.format(new Date(data.problem.time)));
        
        // Only the exact string "created" counts as in progress. The labels are the same literals
        // as ProblemItemHolder's status constants.
        if(data.status.equals("created")) {
            mStatusView.setTextColor(context.getResources().getColor(R.color.health_archive_problem_status_underway_color));
            mStatusView.setText("进行中");
            
            // The listener is replaced on every bind, so a recycled row acts on its current item.
            mRootLayout.setOnClickListener(new OngoingReferralClickListener(this, context, data));
        } else {
            mStatusView.setTextColor(context.getResources().getColor(R.color.health_archive_problem_status_close_color));
            mStatusView.setText("已关闭");
            
            mRootLayout.setOnClickListener(new ClosedReferralClickListener(this, context, data));
        }
    }
    
}
