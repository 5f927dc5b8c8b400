package me.garsavio.meizuhelper;

import android.os.Handler;
import android.support.v4.app.FragmentActivity;

import java.util.UUID;

/**
 * Stand-in for the Meizu sign-in module that AuthManager.loginByMeizu loads by name (stubs/, see
 * README): it answers the handler with message 0 and an access token made from the app's package.
 */
public final class MeizuHelper {
    public static void login(FragmentActivity activity, Handler handler) {
        String token = UUID.nameUUIDFromBytes(("meizu/" + activity.getPackageName()).getBytes()).toString();
        handler.obtainMessage(0, token).sendToTarget();
    }
}
