/*
 * Logs the user out when the confirmation dialog reports button index 0, and does nothing for any
 * other index. It reaches the activity through the click listener that built the dialog. The
 * current client id is sent with 0 through GetuiPushReceiver.updateClientid before the stored
 * account is logged out. The activity then finishes and is passed with LoginActivity to NV.o.
 */
package me.garsavio.family_doctor.vip;

import android.content.DialogInterface;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.getui.GetuiPushReceiver;
import me.garsavio.family_doctor.login.LoginActivity;
import me.garsavio.model.account.UserAccount;

final class VipBindingLogoutDialogListener implements DialogInterface.OnClickListener {
    final VipBindingLogoutClickListener binding;

    VipBindingLogoutDialogListener(final VipBindingLogoutClickListener binding) {
        this.binding = binding;
    }

    public final void onClick(final DialogInterface dialogInterface, final int which) {
        if (which == 0) {
            GetuiPushReceiver.updateClientid(this.binding.activity, GetuiPushReceiver.getClientId(this.binding.activity), 0, new me.garsavio.family_doctor.vip.VipBindingLogoutPushCallback(this));
            UserAccount.getUser(this.binding.activity).logout();
            this.binding.activity.finish();
            NV.o(this.binding.activity, LoginActivity.class, new Object[0]);
        }
    }
}
