/*
 * Logs out only for button index 0 and reaches VipBoundActivity through the click listener. It
 * sends the current client id with 0 through updateClientid, then logs the stored account out. It
 * finishes the activity and passes it with LoginActivity to NV.o.
 */
package me.garsavio.family_doctor.vip;

import android.content.DialogInterface;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.getui.GetuiPushReceiver;
import me.garsavio.family_doctor.login.LoginActivity;
import me.garsavio.model.account.UserAccount;

final class VipBoundLogoutDialogListener implements DialogInterface.OnClickListener
{
	
	final VipBoundLogoutClickListener listener;
	
	VipBoundLogoutDialogListener(VipBoundLogoutClickListener listener)
	{
		this.listener = listener;
	}
	
	public void onClick(DialogInterface dialogInterface, int which)
	{
		if (which == 0)
		{
			GetuiPushReceiver.updateClientid(this.listener.activity, GetuiPushReceiver.getClientId(this.listener.activity),
					0, new VipBoundLogoutPushCallback(this));
			UserAccount.getUser(this.listener.activity).logout();
			this.listener.activity.finish();
			NV.o(this.listener.activity, LoginActivity.class, new Object[0]);
		}
	}
}
