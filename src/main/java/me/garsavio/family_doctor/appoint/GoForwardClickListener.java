/*
 * Listener the processor puts on the left arrow; each click calls goForwardDate, which moves the
 * adapter's date and refreshes the header and arrows.
 */
package me.garsavio.family_doctor.appoint;

import android.view.View;

final class GoForwardClickListener implements View.OnClickListener
{
    final AppointTimeActivity$$Processor processor;
    final AppointTimeActivity activity;
    GoForwardClickListener(AppointTimeActivity$$Processor processor, AppointTimeActivity activity)
    {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        this.activity.goForwardDate(view);
    }
}
