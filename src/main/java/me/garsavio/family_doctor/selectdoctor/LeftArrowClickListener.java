/*
 * Click handler for the service time screen that forwards each tap on the left arrow to the
 * activity's onClickLeftArrow. It keeps the processor alongside the activity.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.view.View;

final class LeftArrowClickListener implements View.OnClickListener {
    final OnlineDocServiceTimeActivity$$Processor processor;
    final OnlineDocServiceTimeActivity activity;

    LeftArrowClickListener(OnlineDocServiceTimeActivity$$Processor paramOnlineDocServiceTimeActivity$$Processor, OnlineDocServiceTimeActivity paramOnlineDocServiceTimeActivity) {
        this.processor = paramOnlineDocServiceTimeActivity$$Processor;
        this.activity = paramOnlineDocServiceTimeActivity;
    }

    /**
     * The view is passed on unchanged, and paging happens in the activity.
     */
    @Override
    public final void onClick(View paramView) { this.activity.onClickLeftArrow(paramView);
    }
}
