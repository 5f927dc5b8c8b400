/*
 * Routes a click on the pregnancy view to the fragment's onPregnantClick handler, passing the
 * clicked view along. Both references are fixed at construction, so each instance serves one
 * fragment.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

/**
 * Pregnancy callback for input information changes.
 * 
 * 
 */
final class BasicInfoPregnantClickListener implements View.OnClickListener {
    final BasicInfoFragment$$Processor proccessor;
    final BasicInfoFragment fragment;
    /**
     * The processor reference is only stored; the click path uses the fragment alone.
     */
    BasicInfoPregnantClickListener(BasicInfoFragment$$Processor proccessor, BasicInfoFragment fragment) {
        this.proccessor = proccessor;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.onPregnantClick(v);
    }
}
