/*
 * Click handler that passes each click on its view to the activity's onVipCardClick, with the view
 * given along unchanged.
 */
package me.garsavio.family_doctor.usercenter;

import android.view.View;

final class VipCardClickListener implements View.OnClickListener {
    final OpenVipActivity$$Processor processor;
    final OpenVipActivity activity;

    VipCardClickListener(OpenVipActivity$$Processor processor, OpenVipActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onVipCardClick(view);
    }
}
