/*
 * Routes a click on the due-date view to the fragment's onDueDateClick handler, passing the
 * clicked view along. Both references are fixed at construction, so each listener instance serves
 * one fragment.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

/**
 * Due date callback for input information changes.
 * 
 */
final class BasicInfoDueDateClickListener implements View.OnClickListener {
    final BasicInfoFragment$$Processor proccessor;
    final BasicInfoFragment fragment;
    /**
     * The processor reference is only stored; the click path uses the fragment alone.
     */
    BasicInfoDueDateClickListener(BasicInfoFragment$$Processor proccessor, BasicInfoFragment fragment) {
        this.proccessor = proccessor;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.onDueDateClick(v);
    }
}
