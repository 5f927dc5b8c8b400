/*
 * Click handler for the family tab's action-bar button; it starts MainTabActivity's VIP check.
 */
package me.garsavio.family_doctor;

import android.view.View;

/**
 * Vip(主页面)按钮点击监听
 */
final class VipButtonClickListener implements View.OnClickListener {
    final MainTabActivity activity;
    VipButtonClickListener(MainTabActivity mainTab) {
        activity = mainTab;
    }

    @Override
    public final void onClick(View v) {
        activity.checkVip();
    }
}
