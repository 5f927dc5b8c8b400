/*
 * Reads the "unlimited_chat_info" extra that GetuiPushReceiver sets on its type-141 broadcast and
 * hands the PushMessage to NotificationHelper.notifyUnlimitMsg. Missing extras or a missing
 * message are ignored. An exception from the helper is printed, not rethrown.
 */
package me.garsavio.family_doctor.getui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import me.garsavio.family_doctor.common.NotificationHelper;

public class UnlimitPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getExtras() != null) {
            PushMessage localPushMessage = (PushMessage) intent.getExtras().get("unlimited_chat_info");
            if (localPushMessage != null) {
                try {
                    NotificationHelper.notifyUnlimitMsg(context, localPushMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
