/*
 * Shows a closing-time notice above the problem detail for a closed or closing problem, and hides
 * it when there is nothing to say. init records the container; each updateView call takes the
 * server close text, may replace it for the asker's own screen based on how old the problem is,
 * and then inflates or removes the timer layout. Tapping the layout switches between a clock icon
 * and the text tips through TimerClickListener.
 */
package me.garsavio.family_doctor.askdoctor.ProblemSubModules;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Date;

import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.askdoctor.MineProblemDetailActivity361;
import me.garsavio.family_doctor.askdoctor.ProblemDetailActivity361;
import me.garsavio.model.data.ProblemDetail;

public final class ProblemTimerView {

    private int mContainerId;
    private ViewGroup mContainer;
    private ProblemDetail mProblemDetail;
    /**
     * Equal to 86,400,000 milliseconds, the length of one day.
     */
    private final long MILLS_OF_ONE_DAY;
    private ViewGroup mTimerLayout;
    private TextView mTipsView;
    private View mClockView;
    private String mCloseInfo;
    
    public ProblemTimerView() {
        super();
        this.MILLS_OF_ONE_DAY = 24 * 60 * 60 * 1000L;
    }
    
    /**
     * Inflates into the container found by id, so the container must be in the activity's view
     * tree.
     */
    private void addViewToContainer(ProblemDetailActivity361 problemDetailActivity) {
        ViewGroup container = (ViewGroup) problemDetailActivity.findViewById(mContainerId);
        View.inflate(problemDetailActivity, R.layout.layout_myproblem_timer, container);
        mTimerLayout = (ViewGroup) container.findViewById(R.id.myproblem_layout_timer);
        mTimerLayout.setOnClickListener(new TimerClickListener(this));
        mClockView = mTimerLayout.findViewById(R.id.myproblem_iv_clock);
        mTipsView = (TextView) mTimerLayout.findViewById(R.id.myproblem_tv_tips);
        mTipsView.setText(mCloseInfo);
    }
    
    public static ProblemTimerView init(MineProblemDetailActivity361 problemDetailActivity, int containerId) {
        ProblemTimerView view = new ProblemTimerView();
        view.mContainerId = containerId;
        view.mContainer = (ViewGroup) problemDetailActivity.findViewById(containerId);
        return view;
    }
    
    /**
     * Depends on updateView having set mProblemDetail and inflated mTimerLayout; the listener is
     * only attached in addViewToContainer.
     */
    final void onTimerClick() {
        if (mProblemDetail.getCloseType() == 1) {
            mTimerLayout.setBackgroundResource(R.drawable.myproblem_timer_bg_blue);
        } else {
            mTimerLayout.setBackgroundResource(R.drawable.myproblem_timer_bg_red);
        }
        // The tag holds the current mode. With no tag it counts as true, so the first click sets
        // it to false, shows the clock and hides the tips; the next click shows the tips again.
        Boolean tagObject = (Boolean) mTimerLayout.getTag();
        if (tagObject == null) {
            tagObject = true;
        }
        mTimerLayout.setTag(!tagObject);
        mClockView.setVisibility(tagObject ? View.VISIBLE : View.GONE);
        mTipsView.setVisibility(tagObject ? View.GONE : View.VISIBLE);
        mTipsView.setText(mCloseInfo);
    }
    
    public final void updateView(ProblemDetailActivity361 problemDetailActivity, ProblemDetail problemDetail) {
        mProblemDetail = problemDetail;
        mCloseInfo = mProblemDetail.getCloseInfo();
        
        // A layout counts as shown only while it has a parent, so repeated updates do not inflate
        // it twice.
        boolean checkExist = mTimerLayout != null && mTimerLayout.getParent() != null;
        
        long currentTimeStamp;
        // Only the asker's own screen, for status 5 or 7 with close type 1, may change the server
        // text.
        if(problemDetailActivity instanceof MineProblemDetailActivity361) {
            if(mProblemDetail.getProblemStatus() == 5 || mProblemDetail.getProblemStatus() == 7) {
                if(mProblemDetail.getCloseType() == 1) {
                    if(!mProblemDetail.isOnlineReferral() || mProblemDetail.isHasAnswer()) {
                        if(mProblemDetail.isToDoc()) {
                            long now = new Date().getTime();
                            currentTimeStamp = mProblemDetail.getCreateTimeStamp();
                            // Asks sent to a doctor get a two-day limit, others get one day. For
                            // example, a problem created 30 hours ago changes its text only when
                            // it was not sent to a doctor, since 30 hours is over 24 but under 48.
                            if (now - currentTimeStamp > 2 * MILLS_OF_ONE_DAY) {
                                mCloseInfo = problemDetailActivity.getString(R.string.myproblem_closeinfo_overoneday_todoc);
                            }
                        } else {
                            if (new Date().getTime() - mProblemDetail.getCreateTimeStamp() > MILLS_OF_ONE_DAY) {
                                mCloseInfo = problemDetailActivity.getString(R.string.myproblem_closeinfo_overoneday);
                            }
                        }
                    } else {
                        // An online referral with no answer yet clears the text, and the timer is
                        // then removed below.
                        mCloseInfo = null;
                    }
                }
            }
        }
        
        // An empty or null text removes an existing layout; a non-empty text adds one if none is
        // shown.
        boolean showCloseInfo = !TextUtils.isEmpty(mCloseInfo);
        if (showCloseInfo && !checkExist) {
            addViewToContainer(problemDetailActivity);
        } else if (!showCloseInfo && checkExist) {
            mContainer.removeView(mTimerLayout);
        }
    }
}
