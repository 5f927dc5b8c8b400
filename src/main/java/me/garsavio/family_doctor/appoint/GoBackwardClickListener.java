/*
 * Listener the time activity's processor puts on the right arrow; each click calls goBackwardDate,
 * which moves the adapter's date and refreshes the header.
 */
package me.garsavio.family_doctor.appoint;

import android.view.View;

final class GoBackwardClickListener implements View.OnClickListener {

    final AppointTimeActivity$$Processor processor;
    final AppointTimeActivity activity;

    GoBackwardClickListener(AppointTimeActivity$$Processor processor, AppointTimeActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.goBackwardDate(view);
    }
}
