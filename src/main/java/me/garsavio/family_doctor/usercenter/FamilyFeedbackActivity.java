/*
 * Feedback form. onContinueCreate shows a submit label in the action bar with a
 * FeedbackSubmitClickListener and registers a FeedbackTextWatcher on the input. submitFeedback
 * trims the text and rejects it with a toast, returning focus to the input, if it is empty,
 * shorter than 5 or longer than 200 characters. Otherwise it shows a progress dialog and sends a
 * single ProblemPost in a FeedbackOperation. The operation also carries the short app version, the
 * device id and a FeedbackOperationListener.
 */
package me.garsavio.family_doctor.usercenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.app.VersionUtils;
import me.garsavio.model.data.Post;
import me.garsavio.model.data.ProblemPost;
import me.garsavio.model.network.request.FeedbackOperation;
import me.garsavio.common.utils.DeviceInfo;

@ContentView(id = R.layout.activity_feedback)
public class FamilyFeedbackActivity extends CYSupportNetworkActivity {
    private final int WORD_LIMIT = 200;
    @ViewBinding(id = R.id.feedback_tv_count)
    TextView mCount;
    @ViewBinding(id = R.id.feedback_et_input)
    EditText mInput;
    private TextWatcher mTextWatcher;

    /**
     * The watcher is created with the activity, before any view exists, and is attached only in
     * onContinueCreate.
     */
    public FamilyFeedbackActivity() {
        this.mTextWatcher = new FeedbackTextWatcher(this);
    }

    final void submitFeedback() {
        String submitString = this.mInput.getText().toString().trim();
        // Trimming comes first, so input that is only spaces counts as empty. For example, "  hi
        // " trims to 2 characters and gets the at-least-five toast.
        if (TextUtils.isEmpty(submitString)) {
            showToast(R.string.please_input_feedback);
            this.mInput.requestFocus();
        } else if (submitString.length() < 5) {
            showToast(R.string.please_input_at_least_five);
            this.mInput.requestFocus();
        } else if (submitString.length() > 200) {
            showToast(R.string.feedback_too_much);
            this.mInput.requestFocus();
        } else {
            showProgressDialog(getString(R.string.submiting));
            ProblemPost feedbackMsg = ProblemPost.LocaltProblemTextPost(submitString, 0);
            ArrayList<Post> posts = new ArrayList<>();
            posts.add(feedbackMsg);
            getScheduler().sendOperation(new FeedbackOperation(posts, "", VersionUtils.getShortAppVersion(), "", DeviceInfo.getInstance(this).getDeviceId(), new FeedbackOperationListener(this)));
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(R.string.feedback);
        TextView rightNaviTv = getCYSupportActionBar().getRightNavi();
        rightNaviTv.setVisibility(View.VISIBLE);
        rightNaviTv.setText(R.string.submit);
        rightNaviTv.setOnClickListener(new FeedbackSubmitClickListener(this));
        this.mInput.addTextChangedListener(this.mTextWatcher);
    }
}
