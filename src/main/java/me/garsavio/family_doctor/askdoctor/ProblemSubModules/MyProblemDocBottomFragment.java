/*
 * Bottom bar fragment that asks the user to rate the doctor once a problem is closed, and adds
 * itself to or removes itself from a container as the problem detail changes. The host calls init
 * with a FragmentManager and container id, then calls updateView with each new ProblemDetail.
 * updateView stores the detail and decides between add and remove. initView, or add when the
 * fragment is already attached, fills the texts through setView.
 */
package me.garsavio.family_doctor.askdoctor.ProblemSubModules;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import me.garsavio.base.fragment.CYDoctorNetworkFragment;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.model.data.ProblemDetail;

@ContentView(idStr = "fragment_myproblem_doc_bottom")
public class MyProblemDocBottomFragment extends CYDoctorNetworkFragment {
    /**
     * Set only through init; a fragment built with the plain constructor has no manager, and add
     * or remove would fail.
     */
    private FragmentManager mFragmentManager;
    private int mContainerId;
    private TextView mTvName;
    private TextView mTvPromotion;
    private TextView mTvStatus;
    ProblemDetail mProblemDetail;

    
    private void add() {
        // When the fragment is already attached, it only refreshes its views instead of committing
        // a second add.
        if (!isAdded()) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.add(mContainerId, this, getTagName());
            // commitAllowingStateLoss lets the change run even after the activity state is saved,
            // at the cost of the change being lost if the activity is restored.
            transaction.commitAllowingStateLoss();
        } else {
            setView();
        }
    }
    
    private static String getTagName() {
        return MyProblemDocBottomFragment.class.getName();
    }
    
    public static MyProblemDocBottomFragment init(FragmentManager fm, int containerId) {
        MyProblemDocBottomFragment fragment = new MyProblemDocBottomFragment();
        fragment.mFragmentManager = fm;
        fragment.mContainerId = containerId;
        return fragment;
    }

    /**
     * Returns true only for status 5 with isNeedAssess(); status 13, status 7 and every other
     * status hide the bar.
     */
    private boolean needShow(ProblemDetail problemDetail) {
        if (problemDetail.getProblemStatus() == 13) {
            return false;
        }
        if (problemDetail.getProblemStatus() == 5) {
            return problemDetail.isNeedAssess();
        }
        return false;
    }

    private void remove() {
        if (isAdded()) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(this);
            transaction.commitAllowingStateLoss();
        }
    }
    
    private void setAssess(TextView textView) {
        textView.setText(R.string.myproblem_assess);
        // -1 as an ARGB int is opaque white.
        textView.setTextColor(-1);
        textView.setBackgroundColor(getResources().getColor(R.color.input_bottombar_assess_bg));
        textView.setClickable(true);
        textView.setOnClickListener(new AssessClickListener(this));
    }
    
    private void setView() {
        // mProblemDetail is null until updateView runs, and then the views keep their layout
        // defaults.
        if (mProblemDetail != null) {
            // Both status 5 and status 7 show the closed text, although needShow only adds the
            // fragment for status 5.
            if (mProblemDetail.getProblemStatus() == 5 || mProblemDetail.getProblemStatus() == 7) {
                showCloseStatus(mProblemDetail);
            }
        }
    }
    
    private void showCloseStatus(ProblemDetail detail) {
        mTvName.setText(R.string.myproblem_status_close);
        mTvPromotion.setText(getString(R.string.myproblem_status_seek_score, detail.getDoctorName()));
        setAssess(mTvStatus);
    }
    
    @Override
    protected void initView(View containerView) {
        super.initView(containerView);
        mTvName = (TextView) containerView.findViewById(R.id.myproblem_doc_header_tv_name);
        mTvPromotion = (TextView) containerView.findViewById(R.id.myproblem_doc_header_tv_promotion);
        mTvStatus = (TextView) containerView.findViewById(R.id.myproblem_doc_header_tv_action);
        // setView runs here because the detail was stored by updateView before the add
        // transaction, and the views exist only now.
        setView();
    }
    
    public void updateView(ProblemDetail problemDetail) {
        mProblemDetail = problemDetail;
        // A problem with no doctor id is hidden unless it is a refund. For example, an empty id
        // with isRefund() true still goes on to the needShow check.
        if (mProblemDetail == null || (TextUtils.isEmpty(mProblemDetail.getDoctorId()) && !mProblemDetail.isRefund())) {
            remove();
        } else if (needShow(mProblemDetail)) {
            add();
        } else {
            remove();
        }
    }
}
