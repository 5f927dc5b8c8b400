package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the Getui push SDK (stubs/, see README): no push service is reached. initialize
 * gives this install a client id, kept in preferences, and broadcasts it to the app (action
 * 10002, "clientid"); deliverPayload broadcasts a payload that a test or a run hands it as a
 * received push (action 10001, "payload", "taskid"). Both go to the app's receivers of ACTION.
 */
public class PushManager {
    public static final String ACTION = "com.igexin.sdk.action.PUSH";

    private static final PushManager sInstance = new PushManager();

    public static PushManager getInstance() {
        return sInstance;
    }

    public void initialize(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("igexin_stub", Context.MODE_PRIVATE);
        String clientId = prefs.getString("clientid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientid", clientId).commit();
        }
        context.sendBroadcast(newIntent(context, 10002).putExtra("clientid", clientId));
    }

    public void deliverPayload(Context context, String taskId, byte[] payload) {
        context.sendBroadcast(newIntent(context, 10001).putExtra("taskid", taskId).putExtra("payload", payload));
    }

    private static Intent newIntent(Context context, int action) {
        return new Intent(ACTION).setPackage(context.getPackageName()).putExtra("action", action);
    }
}
