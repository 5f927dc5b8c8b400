/*
 * A service registered under the id ping that SVTest starts. onBind returns null.
 */
package me.garsavio.G7Annotation.Service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

@ServiceRegister(id = "ping")
public class PingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
