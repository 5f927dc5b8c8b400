/*
 * Tests the start-up routing of the welcome screen. On first start it hands over to a three-page
 * guide; confirming the guide saves the guide flag and starts the welcome screen again, which then
 * goes to the main tab screen. On later starts the welcome screen goes there directly. Before
 * every test, setUp seeds a VIP account on the server and saves its credentials on the device. The
 * helpers resolve which activity an intent will open and give the screen a short wait for its next
 * start, so a delayed hand-off is still seen.
 */
package me.garsavio.family_doctor.login;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import java.time.Duration;

import me.garsavio.family_doctor.MainTabActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.common.AppFlagPrefs;
import me.garsavio.model.account.UserAccount;
import me.garsavio.testing.BackendRule;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // a user of the device whose account the test gives VIP
        backend.server().state().data.getJSONObject("accounts").put("13800000002",
                new JSONObject().put("password", "secret").put("user_id", 2).put("personal_service_status", "vip"));
        // Saving the credentials on the device gives the welcome screen a known user whose account
        // the server holds.
        UserAccount user = UserAccount.getUser(app);
        user.setUsername("13800000002");
        user.setPassword("secret");
    }

    /** The activity that the screen starts next. */
    private Intent next(Activity activity) throws Exception {
        // Gives the screen 100 ms for a start to appear. Peeking leaves the intent queued, so
        // getNextStartedActivity below consumes exactly that one.
        waitUntil(Duration.ofMillis(100), () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Resolves through the package manager rather than reading the component, so an intent that
     * names only an action is mapped to the activity registered for it.
     */
    private static Class<?> target(Intent intent) throws Exception {
        return Class.forName(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
    }

    /**
     * Besides checking the resolved class, builds the main screen from the same intent and checks
     * its action-bar title, so an intent the screen cannot start from fails here.
     */
    private void assertMainScreen(Intent home) throws Exception {
        assertEquals(MainTabActivity.class, target(home));
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, home).setup().get();
        assertEquals("家庭医生", ((TextView) main.findViewById(R.id.action_bar_textview_title)).getText().toString());
    }

    @Test
    public void firstStartShowsTheGuideThenTheMainScreen() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The welcome screen finishes itself as soon as it has routed the user.
        assertTrue(welcome.isFinishing());
        Intent guideIntent = next(welcome);
        assertEquals(GuideActivity.class, target(guideIntent));

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        ViewPager pages = (ViewPager) guide.findViewById(R.id.viewpager);
        assertEquals(3, pages.getAdapter().getCount());
        // Moving to the last page and idling the main looper lets the pager settle before the
        // confirm button is clicked.
        pages.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        guide.findViewById(R.id.comfirm).performClick();
        assertTrue(guide.isFinishing());
        assertTrue(AppFlagPrefs.getGuideFlag(app));
        // Confirming the guide must route back through the welcome screen rather than straight to
        // the main screen.
        Intent welcomeIntent = next(guide);
        assertEquals(WelcomeActivity.class, target(welcomeIntent));

        welcome = Robolectric.buildActivity(WelcomeActivity.class, welcomeIntent).setup().get();
        // With the guide flag now saved, the restarted welcome screen must go to the main screen.
        assertMainScreen(next(welcome));
    }

    @Test
    public void aLaterStartGoesStraightToTheMainScreen() throws Exception {
        // Saving the flag up front makes this start behave like a later launch.
        AppFlagPrefs.saveGuideFlag(app);

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        Intent home = next(welcome);
        assertNotNull(home);
        assertMainScreen(home);
        // The main screen must be the only activity started, with no guide queued after it.
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }
}
