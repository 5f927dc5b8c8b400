/*
 * Supports SMS-based fast registration: a token derived from the username is texted to a receiver
 * number kept in private shared preferences. The app's string resource serves as that number until
 * setSMSRegisterReceiverNumber stores another, and sendFastRegSMS reads it fresh on each send.
 */
package me.garsavio.auth.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.SmsManager;

import me.garsavio.family_doctor.StringResourceIds;
import me.garsavio.common.Md5Helper;

public final class AuthUtils {

    static final String PREF_NAME = "me.garsavio.cyauth.utils.AuthUtils.PREF_NAME";
    static final String KEY_PHONE_NUMBER = "me.garsavio.cyauth.utils.AuthUtils.KEY_PHONE_NUMBER";

    static final String KEY_SMS_REGISTER_RECEIVER_NUMBER = "me.garsavio.cyauth.utils.AuthUtils.KEY_SMS_REGISTER_RECEIVER_NUMBER";

    /**
     * The token comes from the username alone through Md5Helper.md5, so no other device or account
     * data goes into it.
     */
    public static String getRegToken(String userName) {
        return Md5Helper.md5(userName);
    }

    public static String getSMSRegisterReceiverNumber(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return pref.getString(KEY_SMS_REGISTER_RECEIVER_NUMBER,
                context.getString(StringResourceIds.sms_register_receiver));
    }

    public static void sendFastRegSMS(Context context, String username) {
        String smsRegReceiver = getSMSRegisterReceiverNumber(context);

        // PI for Sent Broadcast
        Intent intent = new Intent("me.garsavio.cyauth.auth.CYAuth.ACTION_SMS_SENT");
        // The receiver number rides in the extra, so whoever receives the sent broadcast can read
        // which number the message went to.
        intent.putExtra(KEY_PHONE_NUMBER, smsRegReceiver);
        PendingIntent sentPI = PendingIntent.getBroadcast(context, 49, intent,
                PendingIntent.FLAG_ONE_SHOT);

        // Fast register token
        final String regToken = getRegToken(username);

        SmsManager.getDefault().sendTextMessage(smsRegReceiver, null,
                String.format("reg://%s", regToken), sentPI, null);
    }

    public static void setSMSRegisterReceiverNumber(Context context, String number) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        pref.edit().putString(KEY_SMS_REGISTER_RECEIVER_NUMBER, number).commit();
    }
}
