/*
 * Routes a click on the identity-card view to the fragment's onIdentityCardClick handler, passing
 * the clicked view. Both references are fixed at construction, so each instance serves one
 * fragment.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

/**
 * Click callback for identity card.
 * 
 *
 */
final class BasicInfoIdentityCardClickListener implements View.OnClickListener {
    final BasicInfoFragment$$Processor processor;
    final BasicInfoFragment fragment;
    /**
     * The processor reference is only stored; the click path uses the fragment alone.
     */
    BasicInfoIdentityCardClickListener(BasicInfoFragment$$Processor processor, BasicInfoFragment fragment) {
        this.processor = processor;
        this.fragment=fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.onIdentityCardClick(v);
    }
}
