/*
 * Checks that a SafeHandler built on an activity runs delayed runnables while the activity is
 * alive. It also checks that a runnable still pending when the activity finishes never runs.
 */
package me.garsavio.G7Annotation.OS;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class SafeHandlerTest {

    @Test
    public void postedWorkRunsWhileTheActivityLivesAndIsDroppedOnceItFinishes() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        SafeHandler handler = new SafeHandler(activity);
        final AtomicInteger runs = new AtomicInteger();
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                runs.incrementAndGet();
            }
        };
        handler.postDelayed(tick, 1000);
        // Moves the paused main looper's clock forward by one second, so the 1000 ms post becomes
        // due and runs.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(1, runs.get());

        handler.postDelayed(tick, 1000);
        // finish happens before the delay has elapsed, so the second tick must be dropped and the
        // count stays 1.
        activity.finish();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(1, runs.get());
    }
}
