/*
 * Walks the registration screen through its full flow against the fake backend: it asks for an SMS
 * code, submits a password that is too short, then submits a valid one. The code typed in is read
 * from the server's sms_codes data, so the test depends on the send-code request having been
 * handled before that read. Afterwards the server's accounts must hold the new password, and the
 * device's UserAccount must be logged in as the new phone.
 */
package me.garsavio.family_doctor.login;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import me.garsavio.family_doctor.R;
import me.garsavio.model.account.UserAccount;
import me.garsavio.testing.BackendRule;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void thePhonesSmsCodeRegistersItAndTheNewAccountLogsIn() throws Exception {
        UserAccount.getUser(app).logout();
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        activity.mUsernameView.setText("13900000000");
        activity.mSendCodeView.performClick();
        String sent = app.getString(R.string.bindphone_fetch_activate_code_succ);
        waitUntil(() -> sent.equals(ShadowToast.getTextOfLatestToast()));
        // After a successful send the button is expected to no longer be clickable.
        assertFalse(activity.mSendCodeView.isClickable());
        // This read is only valid after the wait above, because the server stores the code when it
        // handles the send request.
        String code = backend.server().state().data.getJSONObject("sms_codes").getString("13900000000");

        activity.mVerificationCodeView.setText(code);
        activity.mPasswordEdit.setText("12345");
        // The submit action sits in the action bar's right navigation item rather than in a view
        // of the layout.
        activity.getCYSupportActionBar().getRightNavi().performClick();
        // A five-character password is refused with the password error toast, and the screen stays
        // usable for a second try.
        assertEquals(app.getString(R.string.register_password_err), ShadowToast.getTextOfLatestToast());

        activity.mPasswordEdit.setText("secret1");
        activity.getCYSupportActionBar().getRightNavi().performClick();
        // Registration and the login that follows finish asynchronously, so the test waits for the
        // screen to close before reading the server and the device state.
        waitUntil(activity::isFinishing);

        JSONObject account = backend.server().state().data.getJSONObject("accounts").getJSONObject("13900000000");
        assertEquals("secret1", account.getString("password"));
        assertTrue(UserAccount.getUser(app).isLoggedIn());
        assertEquals("13900000000", UserAccount.getUser(app).getUsername());
    }
}
