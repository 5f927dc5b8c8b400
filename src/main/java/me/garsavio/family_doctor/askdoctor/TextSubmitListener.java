/*
 * Submit handler for typed text in the problem input bar. It trims the EditText content, rejects
 * empty text with a toast, and builds a local text post to ask checkFirstTextPost whether the text
 * is acceptable. On success it adds the text and resets the input field; otherwise it shows the
 * too-short message.
 */
package me.garsavio.family_doctor.askdoctor;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import me.garsavio.family_doctor.R;
import me.garsavio.model.data.ProblemPost;
import me.garsavio.common.utils.DisplayUtils;

final class TextSubmitListener implements OnTwoViewClickListener {
    final MineProblemDetailActivity361 activity;

    TextSubmitListener(MineProblemDetailActivity361 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view1, View view2) {
        // The first view must be the EditText, or the cast fails.
        EditText editText = (EditText) view1;
        String content = editText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            this.activity.showToast("内容不能为空，请重新输入");
        } else {
            // The trial post is tied to the activity's current mLocalPostId and is only used for
            // the check; finishAddText gets the plain string.
            ProblemPost tp = ProblemPost.LocaltProblemTextPost(content, this.activity.mLocalPostId);

            if (this.activity.checkFirstTextPost(tp)) {
                this.activity.finishAddText(content);
                // The keyboard is hidden and the field cleared only after the text is accepted, so
                // rejected input stays in place for editing.
                DisplayUtils.hideSoftInput(this.activity);
                editText.setText("");
                editText.clearFocus();
            } else {
                this.activity.showToast(R.string.myproblem_alert_content_too_short);
            }
        }
    }
}
