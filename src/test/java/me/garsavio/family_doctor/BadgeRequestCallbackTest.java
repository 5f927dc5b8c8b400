/*
 * badge() replaces the server's user_badges data with one entry for the logged-in user. Each pause
 * and resume of MainTabActivity makes it ask again, so the test flips the value and checks that
 * the badge view follows. Finally, the badge route is swapped for a 500 reply.
 */
package me.garsavio.family_doctor;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import me.garsavio.backend.BackendResponse;
import me.garsavio.backend.BackendState;
import me.garsavio.testing.BackendRule;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The health archive tab's badge follows the server's user_badge at each return to the main
 * screen; a failed request leaves it as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class BadgeRequestCallbackTest {
    private static final String USER = "13800000036";

    @Rule
    public BackendRule backend = new BackendRule();

    private void badge(boolean shown) throws Exception {
        BackendState state = backend.server().state();
        synchronized (state) {
            state.data.put("user_badges", new JSONObject().put(USER, shown));
        }
    }

    @Test
    public void theBadgeFollowsTheServerAndStaysWhenTheRequestFails() throws Exception {
        backend.logIn(USER);
        badge(true);
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        View view = controller.get().findViewById(R.id.tabbar_iv_health_archive_badge);
        waitUntil(() -> view.getVisibility() == View.VISIBLE);

        badge(false);
        controller.pause().resume();
        // Hiding sets the view to INVISIBLE, not GONE.
        waitUntil(() -> view.getVisibility() == View.INVISIBLE);
        badge(true);
        controller.pause().resume();
        waitUntil(() -> view.getVisibility() == View.VISIBLE);

        backend.server().handle("/personal_doctor/user/badge/", (request, state) -> BackendResponse.status(500, "busy"));
        // Counting the requests first lets the wait below end only once the failing request has
        // actually been made.
        int asked = backend.server().state().requests().size();
        controller.pause().resume();
        waitUntil(() -> backend.server().state().requests().size() > asked);
        // The sleep gives the 500 reply time to come back. Idling then runs any posted main-thread
        // update, so a wrong change would show before the final assertion.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
