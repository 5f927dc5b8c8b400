/*
 * Logs USER in through BackendRule before each test, then binds PHONE to it. bindPhone makes the
 * server generate a code, which the test reads from the server's sms_codes state. verifyPhone must
 * then refuse a wrong code with the server's message and accept the right one, after which the
 * payment account records PHONE as vip_phone. answer() turns AuthManager's callback style into a
 * blocking call that returns the parsed StatusResult.
 */
package me.garsavio.auth;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import me.garsavio.auth.callback.AuthTaskCallback;
import me.garsavio.auth.response.HttpResponse;
import me.garsavio.auth.response.StatusResult;
import me.garsavio.backend.BackendState;
import me.garsavio.testing.BackendRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Binding a phone to the VIP: BindPhoneTask has the server send a code to the phone, and the
 * code confirmed through /api/vip/confirm_verify_code/ binds it.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPhoneBindingTest {
    private static final String USER = "13800000026";
    private static final String PHONE = "13900000026";

    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;

    @Before
    public void logIn() {
        app = RuntimeEnvironment.getApplication();
        backend.logIn(USER);
    }

    /**
     * Lets each call site pass a lambda that starts one AuthManager call with the callback
     * answer() supplies.
     */
    private interface Call {
        int start(AuthTaskCallback callback);
    }

    /**
     * Fails if the input checks reject the call, waits for the callback, then casts the parsed
     * result to StatusResult.
     */
    private static StatusResult answer(Call call) throws Exception {
        HttpResponse[] result = new HttpResponse[1];
        assertEquals(ErrorCode.CODE_OK, call.start(response -> result[0] = response));
        waitUntil(() -> result[0] != null);
        return (StatusResult) result[0].getRequestResult();
    }

    @Test
    public void theCodeSentToThePhoneBindsItAndAWrongOneIsRefused() throws Exception {
        // "1390000" has seven digits, so the call is rejected before anything is sent and no
        // callback is needed.
        assertEquals(ErrorCode.CODE_INVALID_USERNAME, AuthManager.bindPhone(app, "1390000", null));
        assertTrue(answer(callback -> AuthManager.bindPhone(app, PHONE, callback)).isSuccess());
        BackendState state = backend.server().state();
        String code;
        // Reads the code while holding the state object's lock, since the server answers on
        // another thread.
        synchronized (state) {
            code = state.data.getJSONObject("sms_codes").getString(PHONE);
        }

        // Appending "1" guarantees a code that differs from the one the server issued.
        StatusResult refused = answer(callback -> AuthManager.verifyPhone(app, PHONE, code + "1", callback));
        assertFalse(refused.isSuccess());
        assertEquals("验证码错误", refused.getErrorMsg());

        assertTrue(answer(callback -> AuthManager.verifyPhone(app, PHONE, code, callback)).isSuccess());
        // The binding is stored per user under payment.accounts, keyed by the logged-in USER.
        synchronized (state) {
            assertEquals(PHONE, state.data.getJSONObject("payment").getJSONObject("accounts").getJSONObject(USER)
                    .getString("vip_phone"));
        }
    }
}
