/*
 * Drives the change-password screen against the test backend. A wrong current password is refused
 * with a toast. A matching current password with a confirmed new one updates both the server's
 * account entry and the logged-in UserAccount, finishes the screen, and opens MainTabActivity with
 * 3 in the "f0" extra.
 */
package me.garsavio.family_doctor.usercenter;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import me.garsavio.family_doctor.MainTabActivity;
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
public class ChangePasswordActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theServerTakesTheNewPasswordAndTheAppKeepsIt() throws Exception {
        // org.json stores this same object in the accounts map, so keeping the reference lets the
        // test read back the password the server saved.
        JSONObject account = new JSONObject().put("password", "secret1").put("user_id", 7)
                .put("personal_service_status", "vip");
        backend.server().state().data.getJSONObject("accounts").put("13800000000", account);
        // logInThroughApp returns the UserAccount whose stored password is checked at the end.
        UserAccount user = BackendRule.logInThroughApp("13800000000", "secret1");

        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // The new and confirm fields are still empty here, yet the expected toast is the mismatch
        // one. This shows the current-password check is reported ahead of any empty-field check.
        activity.mOrigin.setText("secret9");
        activity.getCYSupportActionBar().getRightNavi().performClick();
        assertEquals(app.getString(R.string.modifypassword_psw_not_matched), ShadowToast.getTextOfLatestToast());

        activity.mOrigin.setText("secret1");
        activity.mNew.setText("secret2");
        activity.mConfirm.setText("secret2");
        activity.getCYSupportActionBar().getRightNavi().performClick();
        // The screen finishing marks the end of the server round trip, so the toast and both
        // password copies are read only afterwards.
        waitUntil(activity::isFinishing);

        assertEquals(app.getString(R.string.modifypassword_modify_success), ShadowToast.getTextOfLatestToast());
        assertEquals("secret2", account.getString("password"));
        assertEquals("secret2", user.getPassword());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("f0", 0));
    }
}
