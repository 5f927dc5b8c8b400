/*
 * Tests the binding screen for an account whose service status is to_bind_card. Setup stores that
 * status in both the backend account and the local UserAccount, and marks the user logged in. The
 * test submits an unknown card, then the same number once the backend holds it. It expects
 * VipBoundActivity to start, the local account to report doctor selection, and to_select_doctor on
 * the server. A second screen, built with no intent, then logs out through its left button and the
 * confirmation dialog.
 */
package me.garsavio.family_doctor.vip;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.backend.BackendState;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.login.LoginActivity;
import me.garsavio.model.account.UserAccount;
import me.garsavio.testing.BackendRule;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Binding a VIP card where a new account must: a card that the stand-in doesn't hold is refused
 * with its message, a held one leads on to choosing a doctor; the only way out is logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class VipBindingActivityTest {
    private static final String USER = "13800000035";

    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;

    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend.logIn(USER);
        BackendState state = backend.server().state();
        synchronized (state) {
            // Replaces this user's account entry with one whose personal_service_status is
            // to_bind_card.
            state.data.getJSONObject("accounts").put(USER, new JSONObject().put("password", "secret1")
                    .put("user_id", 35).put("personal_service_status", "to_bind_card"));
        }
        // The local account is set to match the server, so both start in the binding state.
        UserAccount.getUser(app).setIsLoggedIn(true);
        UserAccount.getUser(app).setServiceStatus("to_bind_card");
    }

    @Test
    public void onlyAHeldCardBindsAndLoggingOutLeavesTheScreen() throws Exception {
        VipBindingActivity activity = Robolectric.buildActivity(VipBindingActivity.class,
                new Intent("me.garsavio.GarsavioIntent.ACTION_FAMILY_DOCTOR_VIP_BINDING")).setup().get();
        EditText card = activity.findViewById(R.id.bind_vip_et_input_card);
        TextView submit = activity.getCYSupportActionBar().getRightNavi();
        card.setText("VC0003");
        submit.performClick();
        waitUntil(() -> "会员卡号不存在".equals(ShadowToast.getTextOfLatestToast()));
        // A refused card keeps the screen open, so the same activity can submit again.
        assertFalse(activity.isFinishing());

        BackendState state = backend.server().state();
        synchronized (state) {
            state.data.getJSONObject("vip_cards").put("VC0003", new JSONObject().put("service_type", "family_month"));
        }
        submit.performClick();
        waitUntil(activity::isFinishing);
        assertEquals(VipBoundActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Both the local account and the server record must have moved on to choosing a doctor.
        assertTrue(UserAccount.getUser(app).isFamilyDocSelectorDoc());
        synchronized (state) {
            assertEquals("to_select_doctor", state.data.getJSONObject("accounts").getJSONObject(USER)
                    .getString("personal_service_status"));
        }

        VipBindingActivity other = Robolectric.buildActivity(VipBindingActivity.class).setup().get();
        // The left action-bar button asks for confirmation in a dialog, which is looked up below
        // by an empty tag.
        other.getCYSupportActionBar().getLeftNavi().performClick();
        // Idling lets the confirmation fragment attach before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) other.getSupportFragmentManager().findFragmentByTag("");
        // In this dialog the left button confirms the logout.
        confirm.getView().findViewById(R.id.dialog_alert_textview_left).performClick();
        // Idling again lets the logout and the start of LoginActivity complete before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UserAccount.getUser(app).isLoggedIn());
        assertTrue(other.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    }
}
