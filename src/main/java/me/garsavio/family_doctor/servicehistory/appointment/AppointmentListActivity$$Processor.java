/*
 * Supplies the list screen's layout by looking up the resource named activity_fragment_wraper in
 * the app package at runtime; getIdentifier returns 0 if no such layout exists.
 */
package me.garsavio.family_doctor.servicehistory.appointment;

import android.content.Context;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class AppointmentListActivity$$Processor<T extends AppointmentListActivity> extends ActivityProcessor<T> {
    public AppointmentListActivity$$Processor() {
        super();
    }

    @Override
    protected int layoutResource(T activity, Context context) {
        return activity.getResources().getIdentifier("activity_fragment_wraper", "layout", context.getPackageName());
    }
}
