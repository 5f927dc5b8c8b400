/*
 * Binds the views of `InputBottomBarFragment` and names its layout, mirroring the `@ViewBinding`
 * and `@ContentView` annotations on that class. `bindViewsInternal` looks up each widget in the
 * inflated root by its string resource name through the inherited `getView`. It passes the field's
 * current value along and casts the result to the field's declared type. `layoutResource` supplies
 * the compile-time id of `input_bottom_bar`. All views must exist in that layout under these
 * names, or the casts and later uses in the fragment fail.
 */
package me.garsavio.family_doctor.askdoctor;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class InputBottomBarFragment$$Processor<T extends InputBottomBarFragment> extends V4FragmentProcessor<T> {
    @Override
    protected void bindViewsInternal(T object, View rootView) {
        // Lookups use resource names, not int ids, so a renamed layout id breaks only at run time.
        // Each name must match the `idStr` of the corresponding annotation in the fragment.
        object.mRootView = (LinearLayout) getView(rootView, "input_bottom_bar_root_layout",
                object.mRootView);
        object.mInputLayout = (LinearLayout) getView(rootView, "input_bottom_bar_layout_input",
                object.mInputLayout);
        object.mInputView = (EditText) getView(rootView, "input_bottom_bar_et_input", object.mInputView);
        object.mSendButton = (Button) getView(rootView, "input_bottom_bar_button_send",
                object.mSendButton);
        // No cast is needed because `mActionView` is declared as a plain `View`.
        // `mLeftVolumeLayout` and `mRightVolumeLayout` below are the same.
        object.mActionView = getView(rootView, "input_bottom_bar_view_action", object.mActionView);
        object.mKeyboardButton = (RadioButton) getView(rootView, "input_bottom_bar_rb_keyboard",
                object.mKeyboardButton);
        object.mVoiceButton = (RadioButton) getView(rootView, "input_bottom_bar_rb_voice",
                object.mVoiceButton);
        object.mPictureButton = (RadioButton) getView(rootView, "input_bottom_bar_rb_picture",
                object.mPictureButton);
        object.mMoreButton = (RadioButton) getView(rootView, "input_bottom_bar_rb_more",
                object.mMoreButton);
        object.mMoreLayout = (LinearLayout) getView(rootView, "input_bottom_bar_layout_more",
                object.mMoreLayout);
        object.mAnalysisButton = (TextView) getView(rootView, "input_bottom_bar_tv_analysis",
                object.mAnalysisButton);
        object.mThankDocButton = (TextView) getView(rootView, "input_bottom_bar_tv_thank_doc",
                object.mThankDocButton);
        object.mShareButton = (TextView) getView(rootView, "input_bottom_bar_tv_share",
                object.mShareButton);
        object.mVoiceLayout = (RelativeLayout) getView(rootView, "input_bottom_bar_layout_voice",
                object.mVoiceLayout);
        object.mLeftVolumeLayout = getView(rootView, "input_bottom_bar_layout_volume_left", object.mLeftVolumeLayout);
        object.mRightVolumeLayout = getView(rootView, "input_bottom_bar_layout_volume_right", object.mRightVolumeLayout);
        // `RecordButton` is a widget type from this package. The layout must use that class for
        // this id, or the cast throws `ClassCastException`.
        object.mRecordButton = (RecordButton) getView(rootView,
                "input_bottom_bar_button_record", object.mRecordButton);
        // Six rating bars, three per side, are bound here. `updateVoiceVolumeView` later drives
        // them together as a two-sided volume meter.
        object.mRightBar1 = (RatingBar) getView(rootView, "input_bottom_bar_ratingbar_right1",
                object.mRightBar1);
        object.mRightBar2 = (RatingBar) getView(rootView, "input_bottom_bar_ratingbar_right2",
                object.mRightBar2);
        object.mRightBar3 = (RatingBar) getView(rootView, "input_bottom_bar_ratingbar_right3",
                object.mRightBar3);
        object.mLeftBar1 = (RatingBar) getView(rootView, "input_bottom_bar_ratingbar_left1",
                object.mLeftBar1);
        object.mLeftBar2 = (RatingBar) getView(rootView, "input_bottom_bar_ratingbar_left2",
                object.mLeftBar2);
        object.mLeftBar3 = (RatingBar) getView(rootView, "input_bottom_bar_ratingbar_left3",
                object.mLeftBar3);
    }

    @Override
    protected int layoutResource(T object, Context context) {
        // A fixed `R.layout` constant is returned here. `ProblemAssessActivity$$Processor` instead
        // resolves its layout by name at run time.
        return R.layout.input_bottom_bar;
    }
}
