/*
 * Lists PingService in Robolectric's package manager so that SV.explorePackage can map the id ping
 * to it. It then checks that startService sends an intent for that service with key/value extras,
 * and that an unknown id starts nothing and maps to no intent.
 */
package me.garsavio.G7Annotation.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SVTest {

    @Test
    public void startsTheServiceRegisteredUnderTheIdAndNothingForAnUnknownId() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceInfo info = new ServiceInfo();
        info.packageName = app.getPackageName();
        info.name = PingService.class.getName();
        shadowOf(app.getPackageManager()).addOrUpdateService(info);
        SV.explorePackage(app);

        // Arguments after the id are key, value pairs; here the key is "pkg" and the value is
        // "me.garsavio".
        SV.startService(app, "ping", "pkg", "me.garsavio");
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(new ComponentName(app, PingService.class), started.getComponent());
        assertEquals("me.garsavio", started.getStringExtra("pkg"));

        SV.startService(app, "replies_pull");
        // An id no service registers makes startService start nothing, and getIntentFromId return
        // null.
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(SV.getIntentFromId(app, "replies_pull"));
    }
}
