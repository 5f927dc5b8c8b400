/*
 * Lets a user rate a doctor's answer to a problem as bad, good or best, with optional tags and
 * text. `onContinueCreate` sets up a submit action in the action bar, fills the doctor header from
 * intent extras and requests the tag list from `/api/v6/assess_info`. The load result comes back
 * through `AssessDetailLoadListener`, and `updateTagView` lays the tags out as wrapping rows of
 * checkboxes. On submit, `submitProblemComment` validates the rating. A bad rating needs at least
 * six characters of text and a confirmation dialog before `submitComment` sends a
 * `CommentSubmitOperation` with the rating type, text and checked tag list.
 */
package me.garsavio.family_doctor.askdoctor;

import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.family_doctor.R;
import me.garsavio.common.utils.DisplayUtils;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.network.operations.ApiRequest;
import me.garsavio.model.network.operations.CommentSubmitOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.widget.dialog.AlertDialogFragment;

/**
 * The layout is named by string here, and the generated processor resolves it at run time.
 */
@ContentView(idStr = "activity_problem_comment")
public class ProblemAssessActivity extends CYSupportNetworkActivity {
    @IntentArgs(key = "g8") protected String mDoctorAvatar;
    @IntentArgs(key = "z13") protected String mDoctorDetail;
    @IntentArgs(key = "f4") protected String mDoctorId;
    @IntentArgs(key = "f5") protected String mDoctorName;
    @IntentArgs(key = "g0") protected String mDoctorTitle;
    @IntentArgs(key = "f1") protected String mProblemId;
    @ViewBinding(idStr = "problem_asess_layout_detail") protected LinearLayout mDetailLayout;
    @ViewBinding(idStr = "problem_asess_iv_doc_avatar") protected RoundedImageView mDocAvatarView;
    @ViewBinding(idStr = "problem_asess_tv_doc_detail") protected TextView mDocDetailView;
    @ViewBinding(idStr = "problem_asess_tv_doc_name") protected TextView mDocNameView;
    @ViewBinding(idStr = "problem_asess_tv_doc_title") protected TextView mDocTitleView;
    @ViewBinding(idStr = "problem_asess_rbtn_bad") protected RadioButton mBadRadioButton;
    @ViewBinding(idStr = "problem_asess_rbtn_good") protected RadioButton mGoodRadioButton;
    @ViewBinding(idStr = "problem_asess_rbtn_better") protected RadioButton mBestRadioButton;
    @ViewBinding(idStr = "problem_asess_layout_assess_detail") protected LinearLayout mAssessDetailLayout;
    @ViewBinding(idStr = "problem_asess_edittext_content") protected EditText mContentView;
    @ViewBinding(idStr = "problemcomment_tv_assess_detail") protected TextView mAssessDetailView;
    ProblemAssessDetail mAssessDetail;

    /**
     * Starts empty and is handed to `CommentSubmitOperation` as is. This class never adds to it.
     */
    ArrayList<String> mCheckedTagList = new ArrayList<String>();

    /**
     * Created during field initialization with a reference to this activity, so the callback
     * exists before `onContinueCreate` runs.
     */
    protected OperationCallback mSubmitCallback = new CommentSubmitListener(this);

    /**
     * Falls through to `mBestRadioButton` whenever neither bad nor good is checked, including when
     * no button is checked.
     */
    private RadioButton getCurrentCheckedButton() {
        return mBadRadioButton.isChecked() ? mBadRadioButton
                    : mGoodRadioButton.isChecked() ? mGoodRadioButton : mBestRadioButton;
    }

    final void submitComment(boolean showBlackListAlert) {
        // Uses the same fallback: anything that is neither bad nor good is sent as "best".
        // `showBlackListAlert` is forwarded unchanged.
        String type = mBadRadioButton.isChecked() ? "bad" : mGoodRadioButton.isChecked() ? "good" : "best";
        getScheduler().sendOperation(
                new CommentSubmitOperation(mProblemId, mContentView.getText().toString(), showBlackListAlert, type,
                        mCheckedTagList, mSubmitCallback));
    }

    private void submitMidBadComment() {
        // The confirm dialog's button handling is delegated to `CommentConfirmDialogListener`.
        showDialog(new AlertDialogFragment().setTitle(getString(R.string.help))
                .setMessage(getString(R.string.problemcomment_add_blacklist_hint))
                .setButtons(getString(R.string.confirm), getString(R.string.cancel))
                .setCanCancel(true).setOnButtonClickListener(new CommentConfirmDialogListener(this)), "");
    }

    /**
     * Example: bad rating with "abc" (3 characters) shows the alert; bad with 6 or more characters
     * opens the confirm dialog; good or best submits directly; no rating shows a toast.
     */
    final void submitProblemComment() {
        if (mBadRadioButton.isChecked()) {
            // The null check comes first, so `length()` is never called on null.
            if (mContentView.getText() == null || mContentView.getText().length() < 6) {
                showDialog(new AlertDialogFragment().setTitle("提示")
                        .setMessage(getString(R.string.problemcomment_alert_msg))
                        .setButtons("确定")
                        .setCanCancel(true), "");
            } else {
                submitMidBadComment();
            }
        } else if (mGoodRadioButton.isChecked() || mBestRadioButton.isChecked()) {
            submitComment(false);
        } else {
            showToast(R.string.problemcomment_alert_no_assess);
        }
    }

    private void updateDoctorView() {
        mDocAvatarView.setImageURL(this.mDoctorAvatar, this);

        mDocNameView.setText(this.mDoctorName);

        mDocTitleView.setText(this.mDoctorTitle);


        mDocDetailView.setText(this.mDoctorDetail);
    }

    /**
     * Packs tag checkboxes left to right into horizontal rows within the screen width minus 15dp
     * on each side. Each tag consumes its text width plus two horizontal margins. Example at 3x
     * density on a 1080px screen: `paddingPx` is 15, the margin is 30 and `layoutWidth` is 990. A
     * 200px tag needs 230, leaving 990 − 260 = 730.
     */
    final void updateTagView(ArrayList<AssessItem> assessItems) {
        // Clearing first means a repeated call replaces the tags instead of appending a second
        // set.
        mAssessDetailLayout.removeAllViews();

        if (assessItems != null && assessItems.size() > 0) {
            int paddingPx = DisplayUtils.dpToPx(this, 5.0f);
            int marginHorizontalPx = paddingPx * 2;
            int marginVerticalPx = DisplayUtils.dpToPx(this, 10.0f);

            int paddingHorizontalPx = DisplayUtils.dpToPx(this, 15.0f);
            int layoutWidth = getResources().getDisplayMetrics().widthPixels - 2 * paddingHorizontalPx;
            LinearLayout currentLayout = null;
            int remainWidth = 0;
            int i = 0;
            while (i < assessItems.size()) {
                AssessItem item = assessItems.get(i);

                // 创建水平LinearLayout
                if (currentLayout == null) {
                    currentLayout = new LinearLayout(this);
                    currentLayout.setPadding(0, 0, 0, marginVerticalPx);

                    // 重置剩余宽度
                    remainWidth = layoutWidth;
                }

                // 创建CheckBox
                CheckBox checkBox = new CheckBox(this);
                checkBox.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
                checkBox.setText(item.mTag);
                checkBox.setTag(item.mKey);
                // A transparent drawable removes the checkbox box, so the checked state shows only
                // through the background and text colour.
                checkBox.setButtonDrawable(new ColorDrawable(0));
                checkBox.setTextColor(getResources().getColorStateList(R.color.checkbox_assess_text_color));
                checkBox.setBackgroundResource(R.drawable.checkbox_assess_bg);
                checkBox.setOnCheckedChangeListener(new AssessTagCheckedListener(this, checkBox));

                // 测量CheckBox宽度
                Paint paint = checkBox.getPaint();
                float textWidth = paint.measureText(item.mTag);
                float width = marginHorizontalPx + textWidth;

                // 如果剩余宽度足够，则在同一行添加
                if (remainWidth > width || currentLayout.getChildCount() == 0) {
                    remainWidth -= width + marginHorizontalPx;

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The right margin is added only if more than one margin's width remains, so
                    // the last tag on a row gets none.
                    if (remainWidth > marginHorizontalPx) {
                        params.setMargins(0, 0, marginHorizontalPx, 0);
                    }

                    checkBox.setLayoutParams(params);

                    currentLayout.addView(checkBox);
                    // `i` advances only when a tag is placed. In the else branch the same tag is
                    // retried on a fresh row.
                    i++;
                } else {
                    // 剩余宽度不够的时候，直接添加到主体linearlayout上，并换行重新加入CheckBox
                    mAssessDetailLayout.addView(currentLayout);
                    currentLayout = null;
                }
            }

            // The final partly filled row is never added inside the loop, so it is added here.
            if (currentLayout != null) {
                mAssessDetailLayout.addView(currentLayout);
            }
        }
    }

    protected void loadData() {
        showDialog(R.string.loading, "loading");

        // The response is parsed as `ProblemAssessDetail` and delivered to
        // `AssessDetailLoadListener`.
        new ApiRequest("/api/v6/assess_info", ProblemAssessDetail.class,
                new AssessDetailLoadListener(this)).sendOperation(getScheduler());
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        setTitle(R.string.problemcomment_title);
        // The action bar's right navigation item serves as the submit button.
        getCYSupportActionBar().getRightNavi().setVisibility(View.VISIBLE);
        getCYSupportActionBar().getRightNavi().setText(getString(R.string.submit));
        getCYSupportActionBar().getRightNavi().setOnClickListener(new SubmitCommentClickListener(this));

        updateDoctorView();

        loadData();

        // One listener instance serves all three rating buttons.
        AssessTypeCheckedListener listener = new AssessTypeCheckedListener(this);
        mBadRadioButton.setOnCheckedChangeListener(listener);
        mGoodRadioButton.setOnCheckedChangeListener(listener);
        mBestRadioButton.setOnCheckedChangeListener(listener);
    }
}
