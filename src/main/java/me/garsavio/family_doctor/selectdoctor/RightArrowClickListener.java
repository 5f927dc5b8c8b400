/*
 * Click handler for the service time screen that forwards each tap on the right arrow to the
 * activity's onClickRightArrow. It keeps the processor alongside the activity.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.view.View;

final class RightArrowClickListener implements View.OnClickListener {
    final OnlineDocServiceTimeActivity$$Processor processor;
    final OnlineDocServiceTimeActivity activity;

    RightArrowClickListener(OnlineDocServiceTimeActivity$$Processor paramOnlineDocServiceTimeActivity$$Processor, OnlineDocServiceTimeActivity paramOnlineDocServiceTimeActivity) {
        this.processor = paramOnlineDocServiceTimeActivity$$Processor;
        this.activity = paramOnlineDocServiceTimeActivity;
    }

    @Override
    public final void onClick(View paramView) { this.activity.onClickRightArrow(paramView);
    }
}
