/*
 * Forwards a click on the buy button straight to the activity's onBuyButtonClick handler, passing
 * the clicked view along unchanged.
 */
package me.garsavio.family_doctor.healtharchive;

import android.view.View;

final class BuyButtonClickListener implements View.OnClickListener {
    final BuyAddEhrActivity$$Processor processor;
    final BuyAddEhrActivity activity;

    BuyButtonClickListener(BuyAddEhrActivity$$Processor processor, BuyAddEhrActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBuyButtonClick(v);
    }
}
