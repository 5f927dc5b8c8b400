/*
 * Text watcher on the feedback input that keeps the activity's character counter in step with the
 * text on every change.
 */
package me.garsavio.family_doctor.usercenter;

import android.text.Editable;
import android.text.TextWatcher;

final class FeedbackTextWatcher implements TextWatcher {
    final FamilyFeedbackActivity activity;

    FeedbackTextWatcher(FamilyFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the current length against 200, so 37 characters gives "37/200". The 200 is only
        // displayed here and limits nothing.
        activity.mCount.setText(s.length() + "/200");
    }
}
