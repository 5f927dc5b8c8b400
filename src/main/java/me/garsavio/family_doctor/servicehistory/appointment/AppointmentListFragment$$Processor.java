/*
 * Supplies the list fragment's layout by looking up the resource named
 * fragment_refreshable_listview_demo by name at runtime; a missing name yields 0.
 */
package me.garsavio.family_doctor.servicehistory.appointment;

import android.content.Context;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class AppointmentListFragment$$Processor<T extends AppointmentListFragment> extends V4FragmentProcessor<T> {
    public AppointmentListFragment$$Processor() {
        super();
    }

    @Override
    protected int layoutResource(T fragment, Context context) {
        return fragment.getResources().getIdentifier("fragment_refreshable_listview_demo", "layout", context.getPackageName());
    }
}
