/*
 * Receives the client-id update result sent at logout from the bound screen; both callbacks leave
 * everything unchanged.
 */
package me.garsavio.family_doctor.vip;

import me.garsavio.family_doctor.getui.ClientIdListener;

final class VipBoundLogoutPushCallback implements ClientIdListener
{
	
	final VipBoundLogoutDialogListener dialogListener;
	
	VipBoundLogoutPushCallback(VipBoundLogoutDialogListener dialogListener)
	{
		this.dialogListener = dialogListener;
	}

	@Override
	public void onFailed()
	{
	}

	@Override
	public void onSuccess()
	{
	}
}
