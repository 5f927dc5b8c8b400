/*
 * Click listener put on the confirm dialog's positive button by its processor; each click calls
 * confirmAppoint, which dismisses and then notifies the listener.
 */
package me.garsavio.family_doctor.appoint;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener
{
    final AppointConfirmDialogFragment$$Processor processor;
    final AppointConfirmDialogFragment fragment;
    ConfirmClickListener(AppointConfirmDialogFragment$$Processor processor, AppointConfirmDialogFragment fragment)
    {
        this.processor = processor;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        this.fragment.confirmAppoint(view);
    }
}
