package me.garsavio.base.checkpin;

import android.content.Context;
import android.text.TextUtils;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.common.Md5Helper;

/**
 * The app's PIN, kept as its MD5 in the preferences. While a PIN is set, a screen marked CheckPin
 * asks for it each time it shows, unless the check is skipped once or no longer forced.
 */
public final class PinCodeManager {
    private static final String KEY_PIN = "me.garsavio.base.checkpin.PIN";

    private static String sPinMd5;
    private static boolean sSkipOnce;
    private static boolean sForceCheckPin = true;

    public static boolean isPinCodeEnabled(Context context) {
        sPinMd5 = PreferenceUtils.get(context, KEY_PIN, "");
        return !TextUtils.isEmpty(sPinMd5);
    }

    /**
     * Compares with the PIN that the last isPinCodeEnabled read.
     */
    public static boolean checkPinCode(String pinCode) {
        return !TextUtils.isEmpty(sPinMd5) && sPinMd5.equals(Md5Helper.md5(pinCode));
    }

    /**
     * A null PIN removes the stored one.
     */
    public static void setPinCode(Context context, String pinCode) {
        if (pinCode == null) {
            PreferenceUtils.remove(context, KEY_PIN);
        } else {
            PreferenceUtils.set(context, KEY_PIN, Md5Helper.md5(pinCode));
        }
        sPinMd5 = null;
    }

    public static void skipOnce() {
        sSkipOnce = true;
    }

    public static void disableForceCheckPin() {
        sForceCheckPin = false;
    }

    /**
     * Whether a screen marked CheckPin must ask for the PIN now; a pending skip is used up.
     */
    public static boolean shouldCheckPin(Context context) {
        if (sSkipOnce) {
            sSkipOnce = false;
            return false;
        }
        return sForceCheckPin && isPinCodeEnabled(context);
    }
}
