package me.garsavio.base.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service that runs its job when started and is started again by an alarm: the alarm's
 * broadcast goes to getAlarmReceiverClass() with the service's class name in the "n" extra.
 */
public abstract class GarsavioPollingService extends Service {

    protected abstract Class<?> getAlarmReceiverClass();

    protected abstract int getRequestCode();

    /**
     * Whether this service's alarm is already set.
     */
    protected boolean alarmExists() {
        Intent alarmIntent = new Intent(this, getAlarmReceiverClass());
        alarmIntent.putExtra("n", getClass().getName());
        return PendingIntent.getBroadcast(this, getRequestCode(), alarmIntent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) != null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
