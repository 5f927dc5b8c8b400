/*
 * Receives the result of the client-id update sent during logout from the binding screen; neither
 * outcome triggers any action.
 */
package me.garsavio.family_doctor.vip;

import me.garsavio.family_doctor.getui.ClientIdListener;

final class VipBindingLogoutPushCallback implements ClientIdListener {
    final VipBindingLogoutDialogListener dialogListener;

    VipBindingLogoutPushCallback(final VipBindingLogoutDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public final void onFailed() {
    }
    
    public final void onSuccess() {
    }
}
