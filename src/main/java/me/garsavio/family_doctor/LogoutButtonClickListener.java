/*
 * Click handler for the action-bar button on the personal tab; it only asks MainTabActivity to
 * show the logout confirmation dialog.
 */
package me.garsavio.family_doctor;

import android.view.View;

/**
 * 注销(选项卡)按钮点击监听器
 */

final class LogoutButtonClickListener implements View.OnClickListener {
    final MainTabActivity activity;
    LogoutButtonClickListener(MainTabActivity mainTab) {
        activity = mainTab;
    }

    @Override
    public final void onClick(View v) {
        activity.showLogoutDialog();
    }
}
