/*
 * Tests NV, the navigation helper. It builds activity intents from alternating key/value
 * arguments, returns a result to the fragment that asked for it, and resolves a string either to
 * an activity registered for that URL or to a plain action.
 */
package me.garsavio.G7Annotation.Navigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NVTest {

    @Test
    public void startsTheActivityWithTheKeyValueExtras() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ArrayList<String> photos = new ArrayList<String>(Arrays.asList("a.jpg", "b.jpg"));

        // Arguments after the class are key, value pairs. Each value is stored as the extra of its
        // type, and the list goes in as Serializable.
        NV.o(activity, UrlActivity.class, "f0", 3, "k1", true, "z0", "p-9", "g8", photos, "h0", null);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UrlActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("f0", 0));
        assertTrue(started.getBooleanExtra("k1", false));
        assertEquals("p-9", started.getStringExtra("z0"));
        assertEquals(photos, started.getSerializableExtra("g8"));
        // A null value adds no extra for its key.
        assertFalse(started.hasExtra("h0"));
    }

    @Test
    public void aResultForAFragmentComesBackToThatFragment() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ResultFragment fragment = new ResultFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "r").commit();
        activity.getSupportFragmentManager().executePendingTransactions();

        // 86 is the request code. The fragment, not the activity, starts the request.
        NV.or(fragment, 86, UrlActivity.class, "j4", "/tmp/p.jpg");

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("/tmp/p.jpg", started.intent.getStringExtra("j4"));
        // The result is delivered to the activity, which must pass it on to the fragment.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("ok", 1));
        // The fragment sees 86 unchanged, not a code rewritten by the activity.
        assertEquals(86, fragment.mRequestCode);
        assertEquals(1, fragment.mData.getIntExtra("ok", 0));
    }

    @Test
    public void aRegisteredUrlOpensItsActivityAndAnyOtherStringIsAnAction() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo info = new ActivityInfo();
        info.packageName = app.getPackageName();
        info.name = UrlActivity.class.getName();
        // Listing UrlActivity in Robolectric's package manager lets explorePackage find it and
        // read the URL it registers.
        shadowOf(app.getPackageManager()).addOrUpdateActivity(info);
        NV.explorePackage(app);

        NV.of(app, Intent.FLAG_ACTIVITY_CLEAR_TOP, "garsavio://test/url/", "k1", true);
        Intent byUrl = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName(app, UrlActivity.class), byUrl.getComponent());
        // NEW_TASK is added to the requested CLEAR_TOP because the intent is started from the
        // application, not from an activity.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, byUrl.getFlags());

        NV.o(app, "me.garsavio.GarsavioIntent.ACTION_HOME");
        Intent byAction = shadowOf(app).getNextStartedActivity();
        assertEquals("me.garsavio.GarsavioIntent.ACTION_HOME", byAction.getAction());
        // A string that is not a registered URL becomes an implicit intent with that action and no
        // component.
        assertNull(byAction.getComponent());
    }
}
