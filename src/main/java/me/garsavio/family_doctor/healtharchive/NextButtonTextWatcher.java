/*
 * Enables the next button of AddEhrActivity only while its edit text holds text, checking again
 * after every edit.
 */
package me.garsavio.family_doctor.healtharchive;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class NextButtonTextWatcher implements TextWatcher {
    final AddEhrActivity activity;

    NextButtonTextWatcher(AddEhrActivity addEhrActivity) {
        this.activity = addEhrActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Reads the activity's mEditText, not the passed Editable; an empty field disables the
        // button.
        this.activity.mNextButton.setEnabled(!TextUtils.isEmpty(this.activity.mEditText.getText()));
    }
}
