package me.garsavio.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Starts the polling service named by the alarm's "n" extra.
 */
public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent().setClassName(context, intent.getStringExtra("n")));
    }
}
