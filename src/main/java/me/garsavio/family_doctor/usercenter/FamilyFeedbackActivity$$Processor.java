/*
 * Binding helper for FamilyFeedbackActivity that supplies the activity_feedback layout. It stores
 * the input EditText and the count TextView in mInput and mCount. onContinueCreate adds the text
 * watcher to mInput, so mInput must be bound by then.
 */
package me.garsavio.family_doctor.usercenter;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class FamilyFeedbackActivity$$Processor<T extends FamilyFeedbackActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_feedback;
    }

    @Override
    protected void bindViewsInternal(T target) {
        target.mInput = (EditText) getView(target, R.id.feedback_et_input, target.mInput);
        target.mCount = (TextView) getView(target, R.id.feedback_tv_count, target.mCount);
    }
}
