/*
 * Opens a logout confirmation dialog for VipBoundActivity. The title comes from the logout string
 * resource, and the buttons are confirm then cancel. A VipBoundLogoutDialogListener holding this
 * listener handles the choice.
 */
package me.garsavio.family_doctor.vip;

import android.view.View;

import me.garsavio.family_doctor.R;
import me.garsavio.widget.dialog.AlertDialogFragment;

final class VipBoundLogoutClickListener implements View.OnClickListener
{

	final VipBoundActivity activity;

	VipBoundLogoutClickListener(VipBoundActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		AlertDialogFragment setOnButtonClickListener = new AlertDialogFragment()
				.setTitle(activity.getString(R.string.logout))
				.setMessage("确认退出当前账号？")
				.setButtons("确定", "取消")
				.setOnButtonClickListener(new VipBoundLogoutDialogListener(this));
		this.activity.showDialog(setOnButtonClickListener, "");
	}

}
