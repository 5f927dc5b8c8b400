/*
 * Click listener that sends any click, whatever the view, to
 * StartAskActivity.delayShowSoftkeyboard.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.View;

final class DelayKeyboardClickListener implements View.OnClickListener {
    final StartAskActivity activity;

    DelayKeyboardClickListener(StartAskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.delayShowSoftkeyboard();
    }
}
