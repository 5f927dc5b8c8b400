package me.garsavio.model.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import me.garsavio.G7Annotation.Service.SV;

/**
 * Starts the app's background services when the device boots and when the app initialises.
 */
public class BootBroadcastReceiver extends BroadcastReceiver {
    public static void startServices(Context context) {
        SV.startService(context, "usage_upload");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        startServices(context);
    }
}
