/*
 * Generated binder for `ProblemAssessActivity`. It fills the activity's view fields by looking up
 * resource names in the activity, and resolves the layout resource by name at run time. It also
 * copies the doctor and problem strings out of the launch extras, using the same keys declared in
 * the activity's `@IntentArgs` annotations. Each lookup passes the field's current value along.
 */
package me.garsavio.family_doctor.askdoctor;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class ProblemAssessActivity$$Processor<T extends ProblemAssessActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T object) {
        // Resource names carry the `problem_asess_` prefix as written. They must match the layout
        // exactly, since lookup is by string.
        object.mDetailLayout = (LinearLayout) getView(object, "problem_asess_layout_detail",
                object.mDetailLayout);
        object.mDocAvatarView = (RoundedImageView) getView(object,
                "problem_asess_iv_doc_avatar", object.mDocAvatarView);
        object.mDocNameView = (TextView) getView(object, "problem_asess_tv_doc_name",
                object.mDocNameView);
        object.mDocTitleView = (TextView) getView(object, "problem_asess_tv_doc_title",
                object.mDocTitleView);
        object.mDocDetailView = (TextView) getView(object, "problem_asess_tv_doc_detail",
                object.mDocDetailView);
        object.mBadRadioButton = (RadioButton) getView(object, "problem_asess_rbtn_bad",
                object.mBadRadioButton);
        object.mGoodRadioButton = (RadioButton) getView(object, "problem_asess_rbtn_good",
                object.mGoodRadioButton);
        // The resource named `..._better` fills `mBestRadioButton`, matching the annotation on
        // that field.
        object.mBestRadioButton = (RadioButton) getView(object, "problem_asess_rbtn_better",
                object.mBestRadioButton);
        object.mAssessDetailLayout = (LinearLayout) getView(object,
                "problem_asess_layout_assess_detail", object.mAssessDetailLayout);
        object.mContentView = (EditText) getView(object, "problem_asess_edittext_content",
                object.mContentView);
        // This id uses a `problemcomment_` prefix, unlike the others in this layout.
        object.mAssessDetailView = (TextView) getView(object, "problemcomment_tv_assess_detail",
                object.mAssessDetailView);
    }

    @Override
    protected int layoutResource(T object, Context context) {
        // `getIdentifier` returns 0 when no layout of that name exists in the app package.
        return object.getResources().getIdentifier("activity_problem_comment", "layout", context.getPackageName());
    }

    @Override
    protected void parseExtrasInternal(T object, Bundle extras) {
        // With no extras at all, every field keeps its existing value.
        if (extras != null) {
            // `getString(key, default)` returns the field's current value when the key is absent
            // or maps to null.
            object.mProblemId = extras.getString("f1", object.mProblemId);
            object.mDoctorId = extras.getString("f4", object.mDoctorId);
            object.mDoctorName = extras.getString("f5", object.mDoctorName);
            object.mDoctorTitle = extras.getString("g0", object.mDoctorTitle);
            object.mDoctorAvatar = extras.getString("g8", object.mDoctorAvatar);
            object.mDoctorDetail = extras.getString("z13", object.mDoctorDetail);
        }
    }
}
