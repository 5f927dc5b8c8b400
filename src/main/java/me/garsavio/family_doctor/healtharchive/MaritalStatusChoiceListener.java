/*
 * Handles the marital status choice. It updates the shown status, stores it in the pending basic
 * info changes, and shows or hides the childbirth, pregnancy and due date rows to match.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.DialogInterface;
import android.view.View;

import me.garsavio.family_doctor.R;

final class MaritalStatusChoiceListener implements DialogInterface.OnClickListener {
    final MarriageClickListener clickListener;

    MaritalStatusChoiceListener(MarriageClickListener marriageClickListener) {
        this.clickListener = marriageClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String myMarriage = "";
        String sex;
        String marriage;
        // Indices follow MarriageClickListener's button order: 0 is married and 1 is unmarried.
        switch (which) {
            case 0:
                // The stored value is the localized display string, not a code.
                myMarriage = this.clickListener.activity.getResources().getString(R.string.comment_married);
                this.clickListener.activity.mBasicInfoViewHolder.marriageTV.setText(R.string.comment_married);
                // Sex is "m" only when the shown text equals the male string; any other text,
                // including empty, counts as "f".
                sex = this.clickListener.activity.mBasicInfoViewHolder.sexTV.getText().toString().equals(this.clickListener.activity.getResources().getString(R.string.male)) ? "m" : "f";
                // This is read back from the text just set, so it holds the married string.
                marriage = this.clickListener.activity.mBasicInfoViewHolder.marriageTV.getText().toString();
                // When the helper allows it, both rows appear with blank text so the user must
                // choose again. The pending childbirth and pregnancy values are not cleared here.
                if (HealthProfileActivity.shouldShowPregnantInfo(this.clickListener.activity.mBasicInfoViewHolder.birthdayTV.getText().toString(), sex, marriage)) {
                    this.clickListener.activity.mBasicInfoViewHolder.hasGivenBirthLayout.setVisibility(View.VISIBLE);
                    this.clickListener.activity.mBasicInfoViewHolder.givenBirthTV.setText("");
                    this.clickListener.activity.mBasicInfoViewHolder.pregnantLayout.setVisibility(View.VISIBLE);
                    this.clickListener.activity.mBasicInfoViewHolder.pregnantTV.setText("");
                    break;
                }
                break;
            case 1:
                myMarriage = this.clickListener.activity.getResources().getString(R.string.comment_unmarried);
                this.clickListener.activity.mBasicInfoViewHolder.marriageTV.setText(R.string.comment_unmarried);
                // Unmarried hides all three rows and clears their pending values, so no stale
                // childbirth, pregnancy or due date stays in the changes.
                this.clickListener.activity.mBasicInfoViewHolder.hasGivenBirthLayout.setVisibility(View.GONE);
                this.clickListener.activity.mBasicInfoViewHolder.pregnantLayout.setVisibility(View.GONE);
                this.clickListener.activity.mBasicInfoViewHolder.dueDateLayout.setVisibility(View.GONE);
                this.clickListener.activity.basicInfoModifyItem.mGivenBirth = "";
                this.clickListener.activity.basicInfoModifyItem.mPregnant = "";
                this.clickListener.activity.basicInfoModifyItem.mDueDate = "";
                break;
            default:
                break;
        }
        // Any other index leaves myMarriage empty, so nothing is stored.
        if (!myMarriage.isEmpty()) {
            this.clickListener.activity.basicInfoModifyItem.mMarriage = myMarriage;
        }
    }
}
