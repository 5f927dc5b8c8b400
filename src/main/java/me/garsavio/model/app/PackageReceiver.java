package me.garsavio.model.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Holds the GarsavioApp passed in; onReceive reads one extra and changes no state.
 */
final class PackageReceiver extends BroadcastReceiver {
    final GarsavioApp app;

    PackageReceiver(GarsavioApp app) {
        this.app = app;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // the result is read but not used
        intent.getBooleanExtra("android.intent.extra.REPLACING", false);
    }
}
