/*
 * Exercises the processor API through the test-only BoundActivity and SubBoundActivity and their
 * hand-written processors. It covers view and click binding, intent extras, and local broadcast
 * responders registered in onCreate and removed in onDestroy. sendDone broadcasts the "done"
 * action with a value and idles the main looper. The last test sets a bare content view and binds
 * again, to show that a view not found leaves the field as it was.
 */
package me.garsavio.g7anno.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import me.garsavio.family_doctor.R;

@RunWith(RobolectricTestRunner.class)
public class ActivityProcessorTest {

    private static void sendDone(Context context, String value) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("done").putExtra("v", value));
        // Local broadcasts are delivered on the main looper, so without idling, the receiver would
        // not have run before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bindsLayoutViewClickExtraAndBroadcastForTheActivitysLife() {
        Intent intent = new Intent().putExtra("k2", "张三");
        ActivityController<BoundActivity> controller = Robolectric.buildActivity(BoundActivity.class, intent).setup();
        BoundActivity activity = controller.get();

        assertSame(activity.findViewById(R.id.dialog_alert_textview_title), activity.mTitle);
        assertEquals("张三", activity.mName);
        activity.findViewById(R.id.dialog_alert_textview_left).performClick();
        assertEquals(1, activity.mClicks);

        sendDone(activity, "a");
        assertEquals("a", activity.mReceived);

        // Destroy unregisters the responder, so the later broadcast must leave the earlier value
        // in place.
        controller.destroy();
        sendDone(activity, "b");
        assertEquals("a", activity.mReceived);
    }

    @Test
    public void subclassProcessorRunsAfterItsSuperclassChainAndKeepsItsLayout() {
        Intent intent = new Intent().putExtra("k2", "李四").putExtra("k4", true);
        // The assertions need BoundActivity's bindings and SubBoundActivity's own "k4" extra both
        // applied.
        SubBoundActivity activity = Robolectric.buildActivity(SubBoundActivity.class, intent).setup().get();

        assertEquals("李四", activity.mName);
        assertTrue(activity.mFlag);
        assertNotNull(activity.mTitle);
        sendDone(activity, "c");
        assertEquals("c", activity.mReceived);
    }

    @Test
    public void missingExtrasAndMissingViewsKeepTheFieldsValues() {
        // Created with no extras, so parseExtras has nothing to read and mName stays null.
        BoundActivity activity = Robolectric.buildActivity(BoundActivity.class).create().get();
        assertNull(activity.mName);

        TextView kept = new TextView(activity);
        activity.mTitle = kept;
        // The new content view has no title view, so bindViews finds nothing and must keep the
        // TextView set just before.
        activity.setContentView(new FrameLayout(activity));
        activity.processor().bindViews(activity);
        assertSame(kept, activity.mTitle);
    }
}
