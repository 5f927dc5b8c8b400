/*
 * Gives PhoneHistoryFragment its layout by looking up the resource named
 * fragment_refreshable_listview_demo at runtime in the app's package, not through an R constant.
 */
package me.garsavio.family_doctor.servicehistory.phonehistory;

import android.content.Context;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class PhoneHistoryFragment$$Processor<T extends PhoneHistoryFragment> extends V4FragmentProcessor<T> { 
    @Override 
    protected int layoutResource(T container, Context context) {
        // getIdentifier returns 0 when the package has no layout with that name.
        return container.getResources().getIdentifier(
                "fragment_refreshable_listview_demo", "layout", 
                context.getPackageName()); 
    } 
}
