/*
 * Drives the password-reset screen under Robolectric against the fake backend that BackendRule
 * provides. Each test seeds accounts straight into the server's data, clicks submit, and then
 * checks both the latest toast and the server state. One test covers a registered phone: an empty
 * submit is refused on the device first, and a real submit marks the account and closes the
 * screen. The other covers a phone the server does not know, whose error text must reach the user
 * while the screen stays open.
 */
package me.garsavio.family_doctor.login;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import me.garsavio.family_doctor.R;
import me.garsavio.testing.BackendRule;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FindPasswordActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aRegisteredPhoneGetsItsResetAndTheScreenCloses() throws Exception {
        // The test keeps this reference so it can later read the reset_link_sent flag that the
        // backend writes into this same object.
        JSONObject account = new JSONObject().put("password", "secret1").put("user_id", 1);
        backend.server().state().data.getJSONObject("accounts").put("13800000000", account);
        FindPasswordActivity activity = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();

        // Clicking while the phone field is still empty must be stopped with the username hint as
        // a toast.
        activity.findViewById(R.id.findpwd_tv_submit).performClick();
        assertEquals(activity.getString(R.string.login_username_hint), ShadowToast.getTextOfLatestToast());

        activity.mPhoneEdit.setText("13800000000");
        activity.findViewById(R.id.findpwd_tv_submit).performClick();
        // The reset request completes after the click returns, so the test waits for the activity
        // to finish instead of asserting at once.
        waitUntil(activity::isFinishing);

        assertEquals(activity.getString(R.string.pass_link_sent), ShadowToast.getTextOfLatestToast());
        assertTrue(account.getBoolean("reset_link_sent"));
    }

    @Test
    public void anUnknownPhoneKeepsTheScreenOpenWithTheServersReason() throws Exception {
        FindPasswordActivity activity = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
        activity.mPhoneEdit.setText("13900000000");
        activity.findViewById(R.id.findpwd_tv_submit).performClick();
        // No finish is expected here, so the wait keys on any toast appearing. The assertions then
        // show that the toast carries the server's reply and that the screen stayed open.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertFalse(activity.isFinishing());
        assertEquals("该手机号尚未注册", ShadowToast.getTextOfLatestToast());
    }
}
