/*
 * Click listener put on the confirm dialog's negative button by its processor; each click calls
 * the fragment's cancelAppoint, which only dismisses.
 */
package me.garsavio.family_doctor.appoint;

import android.view.View;

final class CancelClickListener implements View.OnClickListener
{
    final AppointConfirmDialogFragment$$Processor processor;
    final AppointConfirmDialogFragment fragment;
    CancelClickListener(AppointConfirmDialogFragment$$Processor processor, AppointConfirmDialogFragment fragment)
    {
        this.processor = processor;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        this.fragment.cancelAppoint(view);
    }
}
