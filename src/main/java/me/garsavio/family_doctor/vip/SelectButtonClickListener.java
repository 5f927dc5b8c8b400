/*
 * Makes a set of RadioButtons act as one choice. Clicking an unchecked button unchecks every
 * checked button in the activity's mSelectButtons, then checks the clicked one.
 */
package me.garsavio.family_doctor.vip;

import android.view.View;
import android.widget.RadioButton;

final class SelectButtonClickListener implements android.view.View.OnClickListener {
    final VipUpgradeActivity activity;
    final RadioButton button;

    SelectButtonClickListener(VipUpgradeActivity activity, RadioButton radioButton) {
        this.activity = activity;
        this.button = radioButton;
    }

    @Override
    public final void onClick(View view) {
        // A click on the button that is already checked does nothing, so clicking it again cannot
        // clear the selection.
        if (!this.button.isChecked()) {
            for (RadioButton radioButton : this.activity.mSelectButtons) {
                if (radioButton.isChecked()) {
                    radioButton.setChecked(false);
                }
            }
            this.button.setChecked(true);
        }
    }
}
