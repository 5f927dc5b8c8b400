/*
 * Adds BoundFragment to a running activity. It checks that the fragment's view is inflated, mArg
 * and mContent are bound, and the right button is wired to onRightClick. It also checks that the
 * ping broadcast is received while the fragment is attached but not after it is removed.
 */
package me.garsavio.G7Annotation.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.garsavio.family_doctor.R;

@RunWith(RobolectricTestRunner.class)
public class G7FragmentTest {

    private static void ping(FragmentActivity activity) {
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("ping"));
        // Local broadcasts arrive through the main looper, so each ping idles it before the caller
        // counts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void inflatesItsLayoutBindsViewsAndArgumentsAndHearsBroadcastsUntilDestroyed() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        BoundFragment fragment = new BoundFragment();
        Bundle args = new Bundle();
        args.putString("f4", "doc-1");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        // Runs the commit now, so the fragment's view and bindings exist for the asserts.
        activity.getSupportFragmentManager().executePendingTransactions();

        assertEquals("doc-1", fragment.mArg);
        assertSame(fragment.getView().findViewById(R.id.dialog_alert_textview_content), fragment.mContent);
        fragment.getView().findViewById(R.id.dialog_alert_textview_right).performClick();
        assertEquals(1, fragment.mClicks);
        ping(activity);
        assertEquals(1, fragment.mReceived);

        // The fragment is not on the back stack, so removing it destroys it and must unregister
        // its receiver. The count therefore stays 1.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        ping(activity);
        assertEquals(1, fragment.mReceived);
    }
}
