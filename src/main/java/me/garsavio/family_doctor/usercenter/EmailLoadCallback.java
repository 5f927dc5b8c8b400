/*
 * Success callback that writes the returned email into the activity's email text field. A null or
 * empty string leaves the field as it was.
 */
package me.garsavio.family_doctor.usercenter;

import android.text.TextUtils;

final class EmailLoadCallback implements BindEmailSuccessListener {
    final UserAccountActivity activity;

    EmailLoadCallback(UserAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String email) {
        if (!TextUtils.isEmpty(email)) {
            activity.mEmailText.setText(email);
        }
    }
}
