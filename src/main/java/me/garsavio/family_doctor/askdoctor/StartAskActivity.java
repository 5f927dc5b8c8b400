/*
 * Screen for composing a free follow-up question to a doctor from text and optional images held by
 * UploadImageGridViewFragment. onSubmit sends a logged-out user to LoginActivity and requires the
 * trimmed text to be non-empty and at least 10 characters. It then either uploads the images first
 * and creates the problem afterwards, or creates the problem at once with no image URLs. Pressing
 * back with unsent text or images asks for confirmation. The keyboard is shown 200 ms after every
 * resume, with the picture toggle unchecked.
 */
package me.garsavio.family_doctor.askdoctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.login.LoginActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.network.MediaItem;
import me.garsavio.model.network.MediaUploader;
import me.garsavio.common.utils.DisplayUtils;
import me.garsavio.widget.dialog.AlertDialogFragment;

/**
 * 发起自由问诊
 */
@ContentView(id = R.layout.activity_start_ask)
public class StartAskActivity extends CYSupportNetworkActivity {

    @IntentArgs(key = "f4")
    String mDocId;
    @IntentArgs(key = "fc")
    String mNoticeId;
    @ViewBinding(id = R.id.start_ask_root_layout)
    View mRootView;
    @ViewBinding(id = R.id.start_ask_edit_content)
    protected EditText mContentEdit;
    @ViewBinding(id = R.id.start_ask_rb_keyboard)
    protected RadioButton mKeyboardButton;
    @ViewBinding(id = R.id.start_ask_rb_picture)
    protected RadioButton mPictureButton;
    @ViewBinding(id = R.id.start_ask_layout_content)
    protected LinearLayout mContentLayout;
    @ViewBinding(id = R.id.start_ask_fragment_upload_image)
    protected UploadImageGridViewFragment mUploadImageFragment;

    int mHeightDifMax = 0;
    boolean isSoftKeyBoardShow = false;

    /**
     * Unchecks the picture toggle and posts ShowKeyboardRunnable to run on the edit field 200 ms
     * later; onResume calls this each time the screen returns.
     */
    final void delayShowSoftkeyboard() {
        mPictureButton.setChecked(false);
        // delay show softkeyboard
        mContentEdit.postDelayed(new ShowKeyboardRunnable(this), 200);
    }

    final void hideSoftKeyboard() {
        DisplayUtils.hideSoftInput(this);
    }

    private void initBottomButtons() {
        mKeyboardButton.setOnClickListener(new KeyboardToggleClickListener(this));
        mPictureButton.setOnClickListener(new UploadImageClickListener(this));
        mUploadImageFragment.setOnCancelListener(new KeyboardCancelListener(this));
    }

    private void uploadImageAndCreateFreeProblem(ArrayList<String> localImagePathList,
            final String cont) {
        UploadResultCallback callback = new UploadResultCallback(this, cont);
        List<MediaItem> items = new ArrayList<MediaItem>();
        for (final String imgPath : localImagePathList) {
            items.add(new MediaItem(imgPath.replace("file://", ""), 67));
        }
        showProgressDialog("正在上传图片");
        MediaUploader.uploadMedia(items, callback, this);
    }

    /**
     * imgUrls is null when no image was attached. The request carries the doctor and notice ids
     * from the launch extras and runs as a blocking operation with a progress message.
     */
    protected void createFreeProblem(String[] imgUrls, String cont) {
        AskOperationCallback callback = new AskOperationCallback(this);
        FollowProblemCreateRequest request = new FollowProblemCreateRequest(mDocId, mNoticeId,
                imgUrls, cont, callback);
        getScheduler().sendBlockOperation(this, request, "正在提交问题");
    }

    @Override
    public void onBackPressed() {
        // Leaves without asking only when the trimmed text is empty and no image was added;
        // whitespace-only text counts as empty. Otherwise a confirm dialog handled by
        // ExitDialogClickListener is shown.
        final String txt = mContentEdit.getText().toString().trim();
        boolean exit = TextUtils.isEmpty(txt)
                && mUploadImageFragment.getImagePathList().size() <= 0;
        if (exit) {
            super.onBackPressed();
        } else {
            final AlertDialogFragment fragment = new AlertDialogFragment();
            fragment.setTitle("确认").setMessage("您的问题尚未提交，确认返回？")
                    .setButtons("确定", "取消")
                    .setOnButtonClickListener(new ExitDialogClickListener(this));
            showDialog(fragment, "");
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle("线上随诊");
        TextView rightNavi = getCYSupportActionBar().getRightNavi();
        rightNavi.setText(R.string.submit);
        rightNavi.setVisibility(View.VISIBLE);
        rightNavi.setOnClickListener(new SubmitClickListener(this));
        mContentLayout.setOnClickListener(new DelayKeyboardClickListener(this));
        mContentEdit.requestFocus();

        this.initBottomButtons();

        final ViewTreeObserver observer = mRootView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new KeyboardLayoutListener(this));

    }

    @Override
    protected void onResume() {
        super.onResume();
        delayShowSoftkeyboard();
    }

    protected void onSubmit() {
        // When not logged in, opens LoginActivity with request code 21 and returns without
        // checking the text.
        if (!hasLoggedIn()) {
            NV.or(this, 21, LoginActivity.class);
            return;
        }
        String content = mContentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast(getString(R.string.problem_init_input_empty_msg), Toast.LENGTH_SHORT,
                    Gravity.CENTER);
        } else if (content.length() < 10) {
            showToast(getString(R.string.problem_init_input_short_msg), Toast.LENGTH_SHORT,
                    Gravity.CENTER);
        } else {
            if (mUploadImageFragment.getImagePathList().size() > 0) {
                uploadImageAndCreateFreeProblem(mUploadImageFragment.getImagePathList(), content);
            } else {
                createFreeProblem(null, content);
            }
        }
    }
}
