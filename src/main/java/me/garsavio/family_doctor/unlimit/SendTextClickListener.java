/*
 * Sends the text of an EditText as a chat message and then clears the field; empty input sends
 * nothing and leaves the field as it is.
 */
package me.garsavio.family_doctor.unlimit;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import me.garsavio.family_doctor.askdoctor.OnTwoViewClickListener;

final class SendTextClickListener implements OnTwoViewClickListener {

    final ChatActivity activity;

    SendTextClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view, View v) {
        // Only the first view is used, and it must be an EditText or this cast throws.
        EditText editText = (EditText) view;
        String text = editText.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            activity.sendTextMsg(text);
            editText.setText("");
        }
    }
}
