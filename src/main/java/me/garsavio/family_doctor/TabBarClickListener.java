/*
 * Shared by all four tab layouts: it finds the clicked view's id in MainTabBar.sRelativeLayoutIds,
 * highlights that tab and passes its index to the bar's callback.
 */
package me.garsavio.family_doctor;

import android.view.View;

/**
 * 选项卡点击监听器
 */
final class TabBarClickListener implements View.OnClickListener {
    final MainTabBar tabBar;
    TabBarClickListener(MainTabBar tab) {
        tabBar = tab;
    }

    @Override
    public final void onClick(View v) {
        if (tabBar.mCallback != null) {
            // -1 marks no match, so a view whose id is not in the list is ignored.
            int selectedIndex = -1;

            for (int i = 0; i < MainTabBar.sRelativeLayoutIds.length; ++i) {
                if (MainTabBar.sRelativeLayoutIds[i] == v.getId()) {
                    selectedIndex = i;
                    break;
                }
            }

            if (selectedIndex != -1) {
                tabBar.setSelectedIndex(selectedIndex);
                tabBar.mCallback.tabIndexClicked(selectedIndex);
            }
        }
    }
}
