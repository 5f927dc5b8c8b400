/*
 * Runs with TestApp as the Robolectric application. It checks that the app receives only the local
 * broadcast actions its processor lists, and that onUserLaunchApp gets the intent of the first
 * activity created but not that of the second.
 */
package me.garsavio.G7Annotation.Application;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class G7ApplicationTest {

    @Test
    public void hearsItsBroadcastsAndTheFirstActivityLaunchOnly() {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("app_init"));
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("other"));
        // LocalBroadcastManager delivers through the main looper, so the looper is idled before
        // the received list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("app_init"), app.received);

        Intent launch = new Intent("launch");
        Robolectric.buildActivity(Activity.class, launch).create();
        // A second activity created in the same process must not count as a user launch.
        Robolectric.buildActivity(Activity.class).create();
        assertEquals(1, app.launches.size());
        assertEquals("launch", app.launches.get(0).getAction());
    }
}
