/*
 * Implements a chat-style bottom input bar that switches between typed input with the soft
 * keyboard, a voice-recording panel, a "more actions" panel and a picture action. Four radio
 * buttons share one `InputModeClickListener`, which routes to `updateView`. `updateView` combines
 * `showInputLayout`, `showVoiceLayout`, `showMoreLayout` and `updateEditMode` so that the input
 * row, voice panel and more panel are shown in fixed combinations. The host screen wires its own
 * handlers through the public setters. The record button's volume feedback reaches
 * `updateVoiceVolumeView`. Views are bound before `onViewCreated`, which first applies keyboard
 * mode and then calls `initView` to attach focus, text, record and layout listeners.
 */
package me.garsavio.family_doctor.askdoctor;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.garsavio.base.fragment.CYDoctorNetworkFragment;
import me.garsavio.family_doctor.R;
import me.garsavio.common.utils.DisplayUtils;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;

/**
 * The layout named here must match the one returned by the generated processor, which binds the
 * annotated fields below.
 */
@ContentView(id = R.layout.input_bottom_bar)
public class InputBottomBarFragment extends CYDoctorNetworkFragment {
    @ViewBinding(idStr = "input_bottom_bar_root_layout") LinearLayout mRootView;
    @ViewBinding(idStr = "input_bottom_bar_layout_input") LinearLayout mInputLayout;
    @ViewBinding(idStr = "input_bottom_bar_et_input") EditText mInputView;
    @ViewBinding(idStr = "input_bottom_bar_button_send") Button mSendButton;
    @ViewBinding(idStr = "input_bottom_bar_view_action") View mActionView;

    @ViewBinding(idStr = "input_bottom_bar_rb_keyboard") RadioButton mKeyboardButton;
    @ViewBinding(idStr = "input_bottom_bar_rb_voice") RadioButton mVoiceButton;
    @ViewBinding(idStr = "input_bottom_bar_rb_picture") RadioButton mPictureButton;
    @ViewBinding(idStr = "input_bottom_bar_rb_more") RadioButton mMoreButton;

    @ViewBinding(idStr = "input_bottom_bar_layout_more") LinearLayout mMoreLayout;
    @ViewBinding(idStr = "input_bottom_bar_tv_analysis") TextView mAnalysisButton;
    @ViewBinding(idStr = "input_bottom_bar_tv_thank_doc") TextView mThankDocButton;
    @ViewBinding(idStr = "input_bottom_bar_tv_share") TextView mShareButton;

    @ViewBinding(idStr = "input_bottom_bar_layout_voice") RelativeLayout mVoiceLayout;
    @ViewBinding(idStr = "input_bottom_bar_layout_volume_left") View mLeftVolumeLayout;
    @ViewBinding(idStr = "input_bottom_bar_layout_volume_right") View mRightVolumeLayout;
    @ViewBinding(idStr = "input_bottom_bar_button_record") RecordButton mRecordButton;

    @ViewBinding(idStr = "input_bottom_bar_ratingbar_right1") RatingBar mRightBar1;
    @ViewBinding(idStr = "input_bottom_bar_ratingbar_right2") RatingBar mRightBar2;
    @ViewBinding(idStr = "input_bottom_bar_ratingbar_right3") RatingBar mRightBar3;
    @ViewBinding(idStr = "input_bottom_bar_ratingbar_left1") RatingBar mLeftBar1;
    @ViewBinding(idStr = "input_bottom_bar_ratingbar_left2") RatingBar mLeftBar2;
    @ViewBinding(idStr = "input_bottom_bar_ratingbar_left3") RatingBar mLeftBar3;

    /**
     * Held rather than set on `mPictureButton`, because that button's click already goes to the
     * shared mode listener registered in `onViewCreated`.
     */
    View.OnClickListener mImageButtonClickListener;
    RecordFinishedListener mRecordFinishedListener;

    /**
     * `updateView` and `isShowDetailPanel` read this flag. Nothing in this class writes it after
     * the initializer.
     */
    boolean isSoftKeyBoardShow = false; // 软键盘是否已经显示
    private RecordListener mRecordListener;

    /**
     * Requires bound views. It runs from `onViewCreated` only after the initial `updateView`.
     */
    private void initView() {
        mInputView.setOnFocusChangeListener(new InputFocusChangeListener(this));
        mInputView.addTextChangedListener(new InputTextWatcher(this));

        mRecordListener = new InputRecordListener(this);
        mRecordButton.setRecordListener(mRecordListener);

        // A global-layout listener on the root fires on every relayout, including the one caused
        // by the soft keyboard opening or closing.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));
    }

    /**
     * Leaves only the input row visible, with the voice and more panels gone and the input
     * unfocused with the keyboard hidden. Because `updateEditMode(false)` runs last,
     * `mKeyboardButton` ends unchecked.
     */
    public void hideDetailPanel() {
        mKeyboardButton.setChecked(true);
        showInputLayout(true);
        showVoiceLayout(false);
        showMoreLayout(false);
        updateEditMode(false);
    }

    /**
     * Returns true if any one of three things is open: the soft keyboard (per the flag), the voice
     * panel or the more panel.
     */
    public boolean isShowDetailPanel() {
        return isSoftKeyBoardShow || mVoiceLayout.getVisibility() == View.VISIBLE
                || mMoreLayout.getVisibility() == View.VISIBLE;
    }

    private void showInputLayout(boolean show) {
        // Visibility is changed only when it differs from the request. `GONE` collapses the row,
        // so it takes no space.
        if (show != (mInputLayout.getVisibility() == View.VISIBLE)) {
            mInputLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    private void showMoreLayout(boolean show) {
        if (show != (mMoreLayout.getVisibility() == View.VISIBLE)) {
            mMoreLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        // The check state is synced on every call, even when visibility was already correct.
        mMoreButton.setChecked(show);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cancels any recording on the record button when the fragment pauses.
        mRecordButton.cancelRecord();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        InputModeClickListener listener = new InputModeClickListener(this);
        mKeyboardButton.setOnClickListener(listener);
        mVoiceButton.setOnClickListener(listener);
        mPictureButton.setOnClickListener(listener);
        mMoreButton.setOnClickListener(listener);

        // Starts in keyboard mode. Since `isSoftKeyBoardShow` is still false, this calls
        // `updateEditMode(true)`, which focuses the input and opens the keyboard.
        updateView(mKeyboardButton);

        // The focus and text listeners are attached after the focus request above, so that initial
        // focus does not reach `InputFocusChangeListener`.
        initView();
    }

    public void setEditHintText(String hint) {
        mInputView.setHint(hint);
    }

    public void setEditText(String text) {
        mInputView.setText(text);
    }

    /**
     * The record button receives both the host's indicator container and this bar's own action
     * view.
     */
    public void setIndicatorView(ViewGroup indicatorView) {
        mRecordButton.setIndicator(indicatorView);
        mRecordButton.setInputBottomBarIndicator(mActionView);
    }

    public void setLeanCloudRecording(boolean leanCloudRecording) {
        mRecordButton.setLeanCloudRecording(leanCloudRecording);
    }

    public void setOnAnalysisButtonClickListener(View.OnClickListener listener) {
        mAnalysisButton.setOnClickListener(listener);
    }

    public void setOnSendButtonClickListener(OnTwoViewClickListener listener) {
        // Wraps the host listener with a reference to this fragment before attaching it to the
        // send button.
        mSendButton.setOnClickListener(new InputOptionClickListener(this, listener));
    }

    public void setOnShareButtonClickListener(View.OnClickListener listener) {
        mShareButton.setOnClickListener(listener);
    }

    public void setPictureButtonClickListener(View.OnClickListener listener) {
        mImageButtonClickListener = listener;
    }

    public void setRecordListener(RecordFinishedListener listener) {
        mRecordFinishedListener = listener;
    }

    public void setThankDocButtonClickListener(View.OnClickListener listener) {
        mThankDocButton.setOnClickListener(listener);
    }

    public void showMoreAction(boolean show) {
        // Toggles whether the "more" mode button is available at all, not whether the more panel
        // is open.
        mMoreButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showVioceAction(boolean show) {
        mVoiceButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showVoiceLayout(boolean show) {
        if (show != (mVoiceLayout.getVisibility() == View.VISIBLE)) {
            mVoiceLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        mVoiceButton.setChecked(show);
    }

    /**
     * `card` true focuses the input and shows the soft keyboard. False clears focus and hides the
     * keyboard. In both cases the keyboard button's check state ends equal to `card`.
     */
    public void updateEditMode(boolean card) {
        if (card) {
            mInputView.requestFocus();

            DisplayUtils.showSoftKeyBoard(getActivity(), mInputView);
        } else {
            mInputView.clearFocus();

            DisplayUtils.hideSoftInput(getActivity());
        }

        mKeyboardButton.setChecked(card);
    }

    /**
     * Dispatches on which of the four mode buttons was clicked. A button that is none of them is
     * ignored.
     */
    final void updateView(RadioButton button) {
        if (button.equals(mKeyboardButton)) {
            // 点击输入法
            boolean isShowSoftKeyBoard = !isSoftKeyBoardShow;
            updateEditMode(isShowSoftKeyBoard);

            showInputLayout(true);
            showVoiceLayout(false);
            showMoreLayout(false);

            mKeyboardButton.setChecked(isShowSoftKeyBoard);
        } else if (button.equals(mVoiceButton)) {
            // 点击语音
            updateEditMode(false);

            // True when the voice panel is currently hidden, meaning this tap opens it. Example:
            // panel hidden gives true, so the input row is hidden and the voice panel is shown. A
            // second tap reverses both.
            boolean isVoiceLayoutVisitity = mVoiceLayout.getVisibility() != View.VISIBLE;
            showInputLayout(!isVoiceLayoutVisitity);
            showVoiceLayout(isVoiceLayoutVisitity);
            showMoreLayout(false);
        } else if (button.equals(mPictureButton)) {
            // 点击图片
            updateEditMode(false);

            // The host's picture listener is not called here. This branch only resets the bar to
            // the plain input row.
            showInputLayout(true);
            showVoiceLayout(false);
            showMoreLayout(false);
        } else if (button.equals(mMoreButton)) {
            // 点击更多
            boolean isMoreLayoutVisitity = mMoreLayout.getVisibility() != View.VISIBLE;

            updateEditMode(false);

            showInputLayout(!isMoreLayoutVisitity);
            showMoreLayout(isMoreLayoutVisitity);
            showVoiceLayout(false);
        }
    }

    /**
     * The right bars show `volume` and the left bars show the remainder. Example: if
     * `getVolumeLevel()` returns 5 and `volume` is 2, the right bars get 2 and the left bars get
     * 3.
     */
    final void updateVoiceVolumeView(int volume) {
        mRightBar1.setRating(volume);
        mRightBar2.setRating(volume);
        mRightBar3.setRating(volume);

        mLeftBar1.setRating(mRecordButton.getVolumeLevel() - volume);
        mLeftBar2.setRating(mRecordButton.getVolumeLevel() - volume);
        mLeftBar3.setRating(mRecordButton.getVolumeLevel() - volume);
    }
}
