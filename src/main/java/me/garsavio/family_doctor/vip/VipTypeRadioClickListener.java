/*
 * Makes the activity's RadioButtons behave as a single choice. Clicking an unchecked button
 * unchecks every checked button in mSelectButtons, then checks this one. Clicking an already
 * checked button changes nothing.
 */
package me.garsavio.family_doctor.vip;

import android.view.View;
import android.widget.RadioButton;

final class VipTypeRadioClickListener implements View.OnClickListener {
    final VipChooseActivity activity;
    final RadioButton button;

    VipTypeRadioClickListener(final VipChooseActivity activity, final RadioButton radioButton) {
        this.activity = activity;
        this.button = radioButton;
    }

    public final void onClick(final View v) {
        if (!this.button.isChecked()) {
            for (final RadioButton radioButton : this.activity.mSelectButtons) {
                if (radioButton.isChecked()) {
                    radioButton.setChecked(false);
                }
            }
            this.button.setChecked(true);
        }
    }
}
