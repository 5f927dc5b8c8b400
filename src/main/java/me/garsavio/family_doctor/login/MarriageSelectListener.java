/*
 * Applies the choice from the marriage dialog to both the pending profile edit and the marriage
 * label.
 */
package me.garsavio.family_doctor.login;

import android.content.DialogInterface;

import me.garsavio.family_doctor.R;

final class MarriageSelectListener implements DialogInterface.OnClickListener
{
    final UpdatePersonalInfoActivity activity;

    MarriageSelectListener(final UpdatePersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // Item 0 means married and item 1 unmarried, and other indexes change nothing. The stored
        // value is the resource text returned by getString, not a fixed code, so the value
        // getPostData sends follows the app's current language.
        switch (n) {
            case 0: {
                this.activity.mEditProfileInfo.married = this.activity.getString(R.string.comment_married);
                this.activity.mMarriageView.setText(R.string.comment_married);
                break;
            }
            case 1: {
                this.activity.mEditProfileInfo.married = this.activity.getString(R.string.comment_unmarried);
                this.activity.mMarriageView.setText(R.string.comment_unmarried);
                break;
            }
            default: {
                break;
            }
        }
    }
}
