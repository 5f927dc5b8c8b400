package me.garsavio.family_doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.util.concurrent.Callable;

import me.garsavio.backend.BackendResponse;
import me.garsavio.backend.BackendState;
import me.garsavio.http.PersistentCookieStore;
import me.garsavio.testing.BackendRule;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    @After
    public void tearDown() {
        CookieHandler.setDefault(null);
    }

    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }

    private void badge(boolean shown) throws Exception {
        BackendState state = backend.server().state();
        synchronized (state) {
            state.data.put("user_badges", new JSONObject().put(USER, shown));
        }
    }

    @Test
    public void theBadgeFollowsTheServerAndStaysWhenTheRequestFails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HttpCookie cookie = new HttpCookie("sessionid", backend.server().state().newSession(USER));
        cookie.setPath("/");
        cookie.setVersion(0);
        new PersistentCookieStore(app).add(URI.create(app.getString(R.string.online_host)), cookie);
        CookieHandler.setDefault(new CookieManager(new PersistentCookieStore(app), CookiePolicy.ACCEPT_ALL));
        badge(true);
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        View view = controller.get().findViewById(R.id.tabbar_iv_health_archive_badge);
        waitUntil(() -> view.getVisibility() == View.VISIBLE);

        badge(false);
        controller.pause().resume();
        waitUntil(() -> view.getVisibility() == View.INVISIBLE);
        badge(true);
        controller.pause().resume();
        waitUntil(() -> view.getVisibility() == View.VISIBLE);

        backend.server().handle("/personal_doctor/user/badge/", (request, state) -> BackendResponse.status(500, "busy"));
        int asked = backend.server().state().requests().size();
        controller.pause().resume();
        waitUntil(() -> backend.server().state().requests().size() > asked);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
