/*
 * The tabs are built in onContinueCreate, so the layout must already hold tabhost and tabcontent
 * by then. Each tab id is also its label, and a FragTabChangeListener on this screen hears tab
 * changes.
 */
package me.garsavio.base.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;

/**
 * A screen of fragment tabs in a FragmentTabHost (android:id/tabhost, content in
 * android:id/tabcontent): one tab per getTabId(i), each showing getFragmentForTabId(id).
 */
public abstract class CYSupportFragTabActivity extends CYSupportNetworkActivity {
    /**
     * Null until onContinueCreate runs.
     */
    protected FragmentTabHost mTabHost;

    protected abstract int getTabCount();

    protected abstract String getTabId(int index);

    protected abstract Class<?> getFragmentForTabId(String tabId);

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // FragmentTabHost needs setup before any addTab.
        mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        for (int i = 0; i < getTabCount(); i++) {
            String tabId = getTabId(i);
            // The host creates the fragment class itself with no arguments, since the bundle is
            // null.
            mTabHost.addTab(mTabHost.newTabSpec(tabId).setIndicator(tabId), getFragmentForTabId(tabId), null);
        }
        mTabHost.setOnTabChangedListener(new FragTabChangeListener(this));
    }

    /**
     * index runs from 0 to getTabCount() - 1, in the order the tabs were added.
     */
    protected void setCurrentTab(int index) {
        mTabHost.setCurrentTab(index);
    }

    protected void onTabSelected(String tabId) {
    }
}
