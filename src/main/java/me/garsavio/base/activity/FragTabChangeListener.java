/*
 * Passes TabHost tab-change events to the fragment tab activity, handing the newly selected tab's
 * tag to onTabSelected each time.
 */
package me.garsavio.base.activity;

import android.widget.TabHost;

final class FragTabChangeListener implements TabHost.OnTabChangeListener {
    final CYSupportFragTabActivity activity;
    FragTabChangeListener(final CYSupportFragTabActivity cySupportFragTabActivity) {
        activity = cySupportFragTabActivity;
    }

    @Override
    public final void onTabChanged(final String tag) {
        activity.onTabSelected(tag);
    }
}
