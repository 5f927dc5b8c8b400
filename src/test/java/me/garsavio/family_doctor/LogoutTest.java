/*
 * Checks that confirming logout in the user-center tab signs the account out, empties its
 * username, removes the cookies stored for the online host, finishes the main screen and starts
 * the login screen. The test first adds an account to the backend state, logs in through the app's
 * own flow and asserts a cookie is present. That earlier check is what lets the later empty-cookie
 * assertion show that logout removed the cookie, rather than that none was ever set.
 */
package me.garsavio.family_doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URI;

import me.garsavio.base.IdResources;
import me.garsavio.family_doctor.login.LoginActivity;
import me.garsavio.model.account.UserAccount;
import me.garsavio.testing.BackendRule;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Logging out from the user-center tab of the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void confirmingTheUserCentersLogoutForgetsTheAccountAndOpensTheLogin() throws Exception {
        // The account has to exist in the backend state before logInThroughApp runs, because that
        // call signs in with the same phone and password given here.
        backend.server().state().data.getJSONObject("accounts").put("13800000000", new JSONObject()
                .put("password", "secret1").put("user_id", 7).put("personal_service_status", "vip"));
        UserAccount user = BackendRule.logInThroughApp("13800000000", "secret1");
        assertTrue(user.isLoggedIn());
        URI host = URI.create(app.getString(R.string.online_host));
        assertFalse(((CookieManager) CookieHandler.getDefault()).getCookieStore().get(host).isEmpty());

        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.findViewById(R.id.tabbar_layout_user_center).performClick();
        main.getCYSupportActionBar().getRightNavi().performClick();
        // Idling the main looper runs the work that the click posted, so the dialog is in the
        // fragment manager under the tag "logout" before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("logout");
        // The dialog's left button is the one that confirms logout. The assertions below rely on
        // its handlers having run, which the second idle ensures.
        dialog.getView().findViewById(IdResources.dialog_button_tv_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(user.isLoggedIn());
        assertEquals("", user.getUsername());
        assertTrue(((CookieManager) CookieHandler.getDefault()).getCookieStore().get(host).isEmpty());
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
