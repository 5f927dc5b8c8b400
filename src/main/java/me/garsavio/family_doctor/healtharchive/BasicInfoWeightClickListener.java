/*
 * Routes a click on the weight view to the fragment's onWeightClick handler, passing the clicked
 * view along. Both references are fixed at construction, so each instance serves one fragment.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

/**
 * Weight click callback for input information changes.
 * 
 * 
 */
final class BasicInfoWeightClickListener implements View.OnClickListener {
    final BasicInfoFragment$$Processor proccessor;
    final BasicInfoFragment fragment;
    /**
     * The processor reference is only stored; the click path uses the fragment alone.
     */
    BasicInfoWeightClickListener(BasicInfoFragment$$Processor proccessor, BasicInfoFragment fragment) {
        this.proccessor = proccessor;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.onWeightClick(v);
    }
}
