/*
 * Click handler that UserCenterFragment$$Processor attaches to the account manage view; each click
 * goes, with its view, to the fragment's onClickAccountManage.
 */
package me.garsavio.family_doctor.usercenter;

import android.view.View;

final class AccountManageClickListener implements View.OnClickListener {
    final UserCenterFragment$$Processor processor;
    final UserCenterFragment fragment;

    AccountManageClickListener(UserCenterFragment$$Processor processor, UserCenterFragment fragment) {
        this.processor = processor;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onClickAccountManage(view);
    }
}
