/*
 * Handles a choice from the two-item marital status dialog, updating the shown status, the pending
 * item's mMarriage, and the birth, pregnancy and due-date rows. Choosing married calls
 * HealthProfileActivity.shouldShowPregnantInfo on the birthday, sex and new status text to decide
 * whether to reveal the birth and pregnancy rows with their labels cleared. Choosing unmarried
 * hides all three rows and blanks their pending values.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.DialogInterface;
import android.view.View;

import me.garsavio.family_doctor.R;

final class MarriageDialogListener2 implements DialogInterface.OnClickListener {
    final BasicInfoFragment fragment;

    MarriageDialogListener2(BasicInfoFragment basicInfoFragment) {
        this.fragment = basicInfoFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        String str = "";
        switch (i) {
            case 0:
                str = this.fragment.getResources().getString(R.string.comment_married);
                this.fragment.mBasicInfoViewHolder.marriageTV.setText(R.string.comment_married);
                // Sex becomes "m" only when the label exactly equals the male string; any other
                // text, including an empty label, counts as "f".
                String sex = this.fragment.mBasicInfoViewHolder.sexTV.getText().toString()
                        .equals(this.fragment.getResources().getString(R.string.male)) ? "m" : "f";
                // This read comes after the setText above, so the check sees the married text that
                // was just set.
                String charSequence2 = this.fragment.mBasicInfoViewHolder.marriageTV.getText().toString();
                if (HealthProfileActivity.shouldShowPregnantInfo(this.fragment.mBasicInfoViewHolder.birthdayTV.getText()
                        .toString(), sex, charSequence2)) {
                    this.fragment.mBasicInfoViewHolder.hasGivenBirthLayout.setVisibility(View.VISIBLE);
                    // Only the labels are cleared here; any mGivenBirth or mPregnant value already
                    // in the pending item stays as it was.
                    this.fragment.mBasicInfoViewHolder.givenBirthTV.setText("");
                    this.fragment.mBasicInfoViewHolder.pregnantLayout.setVisibility(View.VISIBLE);
                    this.fragment.mBasicInfoViewHolder.pregnantTV.setText("");
                }
                break;
            case 1:
                str = this.fragment.getResources().getString(R.string.comment_unmarried);
                this.fragment.mBasicInfoViewHolder.marriageTV.setText(R.string.comment_unmarried);
                this.fragment.mBasicInfoViewHolder.hasGivenBirthLayout.setVisibility(View.GONE);
                this.fragment.mBasicInfoViewHolder.pregnantLayout.setVisibility(View.GONE);
                this.fragment.mBasicInfoViewHolder.dueDateLayout.setVisibility(View.GONE);
                // Blanking these keeps answers given earlier out of the pending item while their
                // rows are hidden.
                this.fragment.basicInfoModifyItem.mGivenBirth = "";
                this.fragment.basicInfoModifyItem.mPregnant = "";
                this.fragment.basicInfoModifyItem.mDueDate = "";
                break;
        }
        // An index other than 0 or 1 leaves str empty, so mMarriage and every view keep their
        // state.
        if (!str.isEmpty()) {
            this.fragment.basicInfoModifyItem.mMarriage = str;
        }
    }
}
