/*
 * Answers the push client-id update made at logout; both outcomes are ignored, and the logout
 * steps run right after the update call whatever its result.
 */
package me.garsavio.family_doctor;

import me.garsavio.family_doctor.getui.ClientIdListener;

/**
 * 注销时更新个推ClientId的回调
 */
final class GetuiClientIdCallback implements ClientIdListener {
    final LogoutDialogListener logoutListener;
    GetuiClientIdCallback(LogoutDialogListener lol) {
        logoutListener = lol;
    }
    @Override
    public final void onSuccess() {
        // do nothing, never mind
    }

    @Override
    public final void onFailed() {
        // do nothing, never mind
    }
}
