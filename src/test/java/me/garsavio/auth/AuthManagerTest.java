package me.garsavio.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import me.garsavio.auth.response.HttpResponse;
import me.garsavio.auth.response.ResultParser;
import me.garsavio.testing.BackendRule;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthManagerTest {

    @Rule
    public BackendRule backend = new BackendRule();

    static class User extends Account {
        String answer;

        @Override
        public ResultParser fromString(String payload) {
            answer = payload;
            return this;
        }
    }

    private static HttpResponse login(User user, String token) throws InterruptedException {
        HttpResponse[] result = new HttpResponse[1];
        assertEquals(ErrorCode.CODE_OK, AuthManager.login(RuntimeEnvironment.getApplication(), user, token, true,
                response -> result[0] = response));
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer", result[0]);
        return result[0];
    }

    private static long lastLogin() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(AuthManager.class.getCanonicalName(),
                Context.MODE_PRIVATE).getLong("me.garsavio.cyauth.auth.CYAuth.KEY_LAST_LOGIN", 0);
    }

    @Test
    public void registeredPhoneLogsInAndAWrongPasswordGetsTheServersMessage() throws Exception {
        backend.server().state().data.getJSONObject("accounts").put("13800000000", new JSONObject()
                .put("password", "secret1").put("user_id", 7).put("personal_service_status", "to_select_doctor"));
        User user = new User();
        user.setUsername("13800000000");
        user.setPassword("wrong12");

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
        assertEquals("device-1", backend.server().state().requests().get(1).param("androidDeviceToken"));
    }
}
