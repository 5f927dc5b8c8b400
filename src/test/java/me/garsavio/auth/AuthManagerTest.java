/*
 * Drives AuthManager's login, register, password-recovery and auto-login entries against the
 * BackendRule server. The tests seed accounts into the server's JSON state and then inspect the
 * requests it recorded. The login helper starts a call, blocks in waitUntil until the callback
 * stores its HttpResponse, and returns that response. The last-login time is read back from the
 * SharedPreferences file named after AuthManager's canonical class name. Bad input is shown to get
 * an ErrorCode back right away with no request sent, and auto-login is shown to answer through
 * local broadcasts.
 */
package me.garsavio.auth;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.auth.callback.AuthTaskCallback;
import me.garsavio.auth.response.HttpResponse;
import me.garsavio.auth.response.ResultParser;
import me.garsavio.testing.BackendRule;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthManagerTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Keeps the raw payload handed to fromString, so a test can tell whether a login filled the
     * account: it stays null until a successful answer is parsed.
     */
    static class User extends Account {
        String answer;

        @Override
        public ResultParser fromString(String payload) {
            answer = payload;
            return this;
        }
    }

    /**
     * The one-element array lets the lambda write the response out of the callback. CODE_OK only
     * means the input passed the checks and the request was started; waitUntil then blocks until
     * the answer arrives.
     */
    private static HttpResponse login(User user, String token) throws Exception {
        HttpResponse[] result = new HttpResponse[1];
        assertEquals(ErrorCode.CODE_OK, AuthManager.login(RuntimeEnvironment.getApplication(), user, token, true,
                response -> result[0] = response));
        waitUntil(() -> result[0] != null);
        return result[0];
    }

    /**
     * Returns 0 when no login time has ever been stored, which is how a test sees that a refused
     * login left no stamp.
     */
    private static long lastLogin() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(AuthManager.class.getCanonicalName(),
                Context.MODE_PRIVATE).getLong("me.garsavio.cyauth.auth.CYAuth.KEY_LAST_LOGIN", 0);
    }

    @Test
    public void registeredPhoneLogsInAndAWrongPasswordGetsTheServersMessage() throws Exception {
        // Seeds a registered phone account, so the refusal below comes from a wrong password
        // rather than an unknown user.
        backend.server().state().data.getJSONObject("accounts").put("13800000000", new JSONObject()
                .put("password", "secret1").put("user_id", 7).put("personal_service_status", "to_select_doctor"));
        User user = new User();
        user.setUsername("13800000000");
        user.setPassword("wrong12");

        // A refused login must pass on the server's own message, leave the User unfilled and keep
        // the stored login time at 0.
        HttpResponse refused = login(user, "device-1");
        assertFalse(refused.isStatusOK());
        assertEquals("密码错误，请重新输入", refused.getErrorMsg());
        assertNull("a refused login fills no account", user.answer);
        assertEquals(0, lastLogin());

        user.setPassword("secret1");
        HttpResponse accepted = login(user, "device-1");
        assertTrue(accepted.isStatusOK());
        assertEquals(7, new JSONObject(user.answer).getInt("user_id"));
        assertTrue(lastLogin() > 0);
        // get(1) is the second recorded request, the accepted login, and it carries the device
        // token passed to login as the androidDeviceToken form parameter.
        assertEquals("device-1", backend.server().state().requests().get(1).param("androidDeviceToken"));

        // a password holding the form's own characters arrives as typed
        backend.server().state().data.getJSONObject("accounts").getJSONObject("13800000000").put("password", "a&b+c%1");
        user.setPassword("a&b+c%1");
        assertTrue(login(user, "device-1").isStatusOK());
    }

    @Test
    public void eachEntryRefusesBadInputWithItsCodeBeforeSending() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AuthTaskCallback never = response -> fail("no answer expected");
        User user = new User();
        // Each check is reached only after the field before it is set: the username is checked
        // first, then the password, then the token.
        assertEquals(ErrorCode.CODE_INVALID_USERNAME, AuthManager.login(app, user, "device-1", true, never));
        user.setUsername("13800000000");
        assertEquals(ErrorCode.CODE_INVALID_PASSWORD, AuthManager.login(app, user, "device-1", true, never));
        user.setPassword("secret1");
        assertEquals(ErrorCode.CODE_INVALID_TOKEN, AuthManager.login(app, user, "", true, never));
        // "1380000000" has ten digits, so it fails the eleven-digit phone rule, and "12345" is one
        // character short of the six-character minimum.
        assertEquals(ErrorCode.CODE_INVALID_USERNAME, AuthManager.register(app, "1380000000", "secret1", never));
        assertEquals(ErrorCode.CODE_INVALID_PASSWORD, AuthManager.register(app, "13800000000", "12345", never));
        assertEquals(ErrorCode.CODE_INVALID_USERNAME, AuthManager.findPassword(app, "phone", never));
        assertEquals(ErrorCode.CODE_INVALID_TOKEN, AuthManager.checkFastRegisterResult(app, "", never));
        // The sleep and the looper idle give any background work a chance to reach the server, so
        // the empty request list proves that nothing was sent; the never callback fails the test
        // if any answer comes back.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backend.server().state().requests().isEmpty());
    }

    @Test
    public void autoLoginWaitsTwoDaysUnlessTheDeviceChangedAndStopsAtTheAnswer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        backend.server().state().data.getJSONObject("accounts").put("13800000000", new JSONObject()
                .put("password", "secret1").put("user_id", 7).put("personal_service_status", "to_select_doctor"));
        List<String> broadcasts = new ArrayList<String>();
        IntentFilter filter = new IntentFilter(AuthManager.ACTION_AUTO_LOGIN);
        filter.addAction(AuthManager.ACTION_AUTO_LOGOUT);
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        }, filter);
        User user = new User();
        user.setUsername("13800000000");
        user.setPassword("secret1");
        // Stamping the last login as now, with the last argument false, makes the next auto-login
        // return CODE_OK without sending anything.
        AuthManager.setLastLoggedInTime(app, System.currentTimeMillis());

        assertEquals(ErrorCode.CODE_OK, AuthManager.autoLogin(app, user, "device-1", AccountType.GARSAVIO_ACCOUNT, false));
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backend.server().state().requests().isEmpty());

        // With the last argument true a request goes out, its query carries manual=0, and success
        // is announced with ACTION_AUTO_LOGIN.
        AuthManager.autoLogin(app, user, "device-1", AccountType.GARSAVIO_ACCOUNT, true);
        waitForBroadcast(broadcasts, 1);
        assertEquals(AuthManager.ACTION_AUTO_LOGIN, broadcasts.get(0));
        assertEquals(1, backend.server().state().requests().size());
        assertEquals("0", backend.server().state().requests().get(0).query.get("manual"));

        // A wrong password on auto-login sends a second request and ends in ACTION_AUTO_LOGOUT
        // instead.
        user.setPassword("wrong12");
        AuthManager.autoLogin(app, user, "device-1", AccountType.GARSAVIO_ACCOUNT, true);
        waitForBroadcast(broadcasts, 2);
        assertEquals(AuthManager.ACTION_AUTO_LOGOUT, broadcasts.get(1));
        assertEquals(2, backend.server().state().requests().size());
    }

    /**
     * Waits for at least count broadcasts, then checks that exactly count arrived, so an extra
     * broadcast fails the test.
     */
    private static void waitForBroadcast(List<String> broadcasts, int count) throws Exception {
        waitUntil(() -> broadcasts.size() >= count);
        assertEquals(count, broadcasts.size());
    }
}
