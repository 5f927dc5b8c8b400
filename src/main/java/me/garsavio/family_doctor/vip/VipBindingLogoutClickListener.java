/*
 * On click, builds a logout confirmation dialog with confirm and cancel buttons and shows it
 * through the activity's showDialog. A VipBindingLogoutDialogListener handles the choice and
 * reaches the activity through this listener.
 */
package me.garsavio.family_doctor.vip;

import android.view.View;

import me.garsavio.widget.dialog.AlertDialogFragment;

final class VipBindingLogoutClickListener implements View.OnClickListener {
    final VipBindingActivity activity;

    VipBindingLogoutClickListener(final VipBindingActivity activity) {
        this.activity = activity;
    }

    public final void onClick(final View v) {
        final AlertDialogFragment setOnButtonClickListener = new AlertDialogFragment().setTitle("注销").setMessage("确认退出当前账号？").setButtons("确定", "取消").setOnButtonClickListener(new me.garsavio.family_doctor.vip.VipBindingLogoutDialogListener(this));
        final VipBindingActivity activity = this.activity;
        activity.showDialog(setOnButtonClickListener, "");
    }
}
