/*
 * Starts each of AuthManager's third-party sign-in entries from a FragmentActivity built by
 * Robolectric and checks that it ends in a login on the BackendRule server. Recorder, used as the
 * LoginCallback, notes the start notice and keeps the final HttpResponse. assertLoggedInAs waits
 * for that response, then checks the username prefix, the account type, the username sent in the
 * first request, and that the account now exists in the server's state. The Weixin and Weibo
 * entries answer through an activity they launch, so those tests build the launched intent's
 * activity before asserting.
 */
package me.garsavio.auth;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import java.time.Duration;

import me.garsavio.auth.callback.LoginCallback;
import me.garsavio.auth.response.HttpResponse;
import me.garsavio.family_doctor.wxapi.WXEntryActivity;
import me.garsavio.testing.BackendRule;
import me.garsavio.weibohelper.WeiboLoginActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each sign-in goes through its SDK stand-in and ends in the app's own login against the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private FragmentActivity activity;
    /**
     * Reuses AuthManagerTest's User; each sign-in entry fills in its username, password and
     * account type.
     */
    private final AuthManagerTest.User user = new AuthManagerTest.User();
    private final Recorder recorder = new Recorder();

    /**
     * Both fields are written by callbacks; response stays null until the sign-in finishes, which
     * is what assertLoggedInAs waits on.
     */
    static class Recorder implements LoginCallback {
        boolean started;
        HttpResponse response;

        @Override
        public void onLoginGarsavioStart() {
            started = true;
        }

        @Override
        public void onAuthTaskReturn(HttpResponse response) {
            this.response = response;
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private void assertLoggedInAs(String prefix, int accountType) throws Exception {
        waitUntil(() -> recorder.response != null);
        assertTrue(recorder.started);
        assertTrue(recorder.response.getErrorMsg(), recorder.response.isStatusOK());
        assertTrue(user.getUsername(), user.getUsername().startsWith(prefix));
        assertEquals(accountType, user.getAccountType());
        // The username sent to the server must match the one written into the User.
        assertEquals(user.getUsername(), backend.server().state().requests().get(0).param("username"));
        assertNotNull(backend.server().state().data.getJSONObject("accounts").optJSONObject(user.getUsername()));
    }

    /**
     * Takes the intent the sign-in entry launched; null here means the entry started no activity.
     */
    private Intent nextStarted() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void qq() throws Exception {
        assertEquals(ErrorCode.CODE_OK, AuthManager.loginByTencent(activity, user, "device-1", recorder));
        assertLoggedInAs("@qq@", AccountType.QQ_ACCOUNT);
        // The QQ login's generated password starts with "OAuth2.0@@".
        assertTrue(user.getPassword().startsWith("OAuth2.0@@"));
    }

    @Test
    public void weixinAnswersThroughTheEntryActivity() throws Exception {
        assertEquals(0, AuthManager.loginByWechat(activity, user, "device-1", recorder));
        // Creating WXEntryActivity from the launched intent makes it deliver the answer, and it
        // must finish once it has done so.
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, nextStarted()).create().get();
        assertTrue(entry.isFinishing());
        assertLoggedInAs("@wx@", AccountType.WEIXIN_ACCOUNT);
    }

    @Test
    public void weiboAnswersThroughItsLoginActivity() throws Exception {
        assertEquals(ErrorCode.CODE_OK, AuthManager.loginByWeibo(activity, user, "device-1", recorder));
        Activity login = Robolectric.buildActivity(WeiboLoginActivity.class, nextStarted()).create().get();
        // Advances the main looper by 300 ms so that tasks the login activity posted with a delay
        // run and its answer reaches AuthManager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertLoggedInAs("@sina@", AccountType.SINA_ACCOUNT);
        assertTrue(login.isFinishing());
        // The Weibo path also fills the user's nickname.
        assertNotNull(user.getNickname());
    }

    @Test
    public void meizu() throws Exception {
        assertEquals(ErrorCode.CODE_OK, AuthManager.loginByMeizu(activity, user, "device-1", recorder));
        assertLoggedInAs("@meizu@", AccountType.MEIZU_ACCOUNT);
    }
}
