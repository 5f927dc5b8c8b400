/*
 * Shows and cancels system notifications that open the chat screen for a pushed message. Each
 * conversation maps to a notification id taken from the hash of its prefixed id. Repeated messages
 * for the same conversation therefore replace one notification, and cancelUnlimitNotification can
 * remove it by conversation id alone.
 */
package me.garsavio.family_doctor.common;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.getui.PushMessage;
import me.garsavio.family_doctor.unlimit.ChatActivity;

public final class NotificationHelper
{
  public static final String NOTIFICATION_PRE_KEY = "family_";

  public static void cancelNotification(Context context, int notificationId)
  {
    ((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);
  }

  public static void cancelUnlimitNotification(Context context, String conversationId)
  {
    cancelNotification(context, getUnlimitNotificationId(conversationId));
  }

  /**
   * The notification id doubles as the PendingIntent request code, so each conversation gets its
   * own intent, and FLAG_CANCEL_CURRENT replaces that intent's extras with each new message.
   */
  public static void displayNotification(Context context, int notificationId, Intent intent, CharSequence title)
  {
    Notification.Builder builder = new Notification.Builder(context);
    builder.setSmallIcon(R.drawable.icon);
    builder.setTicker(title);
    builder.setWhen(System.currentTimeMillis());
    builder.setAutoCancel(true);
    builder.setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND);
    if (title != null)
      builder.setContentTitle(title);
    builder.setContentIntent(PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_CANCEL_CURRENT));
    ((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(notificationId, builder.getNotification());
  }

  /**
   * Negative hashes are negated to make the id positive; a hash of 0 stays 0, and
   * Integer.MIN_VALUE stays negative because negating it overflows.
   */
  public static int getUnlimitNotificationId(String conversationId)
  {
    int hashCode = ("family_" + conversationId).hashCode();
    if (hashCode <= 0)
      hashCode = -hashCode;
    return hashCode;
  }

  public static void notifyUnlimitMsg(Context context, PushMessage message)
  {
    if (message != null)
    {
      Intent intent = NV.buildIntent(context.getApplicationContext(), ChatActivity.class, new Object[] { "k1", Boolean.valueOf(true), "conversation_id", message.conversationId });
      int notificationId = getUnlimitNotificationId(message.conversationId);
      // Ids of zero or below, from a zero hash or the overflow case, get no notification.
      if (notificationId > 0)
        displayNotification(context, notificationId, intent, message.title);
    }
  }
}
