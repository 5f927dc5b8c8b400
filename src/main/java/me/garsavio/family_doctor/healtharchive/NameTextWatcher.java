package me.garsavio.family_doctor.healtharchive;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class NameTextWatcher implements TextWatcher {

    final HealthProfileActivity activity;

    NameTextWatcher(HealthProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int end) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int end) {
        // Stays empty when no record or user info has been loaded.
        String name = "";
        if (this.activity.mPersonalDetail != null && this.activity.mPersonalDetail.mUserInfo != null) {
            name = this.activity.mPersonalDetail.mUserInfo.name;
        }
        // only record the name when it differs from the stored one
        if (TextUtils.isEmpty(name) && !TextUtils.isEmpty(s) || (!TextUtils.isEmpty(name) && !name.equals(s.toString()))) {
            // With a stored "abc", typing "abc" writes nothing, and clearing the field writes "".
            this.activity.mEditProfileInfo.name = s.toString();
        } else if (this.activity.mEditProfileInfo.name != null) {
            // Retyping the stored name drops the earlier edit.
            this.activity.mEditProfileInfo.name = null;
        }
    }
}
