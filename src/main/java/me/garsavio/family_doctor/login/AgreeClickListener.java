/*
 * Handles the confirm button of the welcome dialog: it records the checkbox choice in preferences
 * when ticked, then starts app initialisation.
 */
package me.garsavio.family_doctor.login;

import android.content.DialogInterface;
import android.widget.CheckBox;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;

final class AgreeClickListener implements DialogInterface.OnClickListener
{
    final WelcomeActivity activity;
    final CheckBox checkBox;

    AgreeClickListener(final WelcomeActivity activity, final CheckBox checkBox) {
        this.activity = activity;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // The flag is written only when the box is ticked, so an unticked box leaves any earlier
        // value as it was; initialisation runs either way.
        if (this.checkBox.isChecked()) {
            PreferenceUtils.set(this.activity.getApplicationContext(), "me.garsavio.GarsavioDoctor.Activities.WelcomeActivity.YUZHUANG", true);
        }
        this.activity.initAppAndOpenGPRSAndWaitSeconds();
    }
}
