/*
 * Checks that the balance screen updates from the test backend when the recharge screen returns.
 * The screen opens with a zero balance passed in the "g13" extra. A click on recharge starts
 * BalancePayActivity for a result. Once a paid recharge order exists on the backend and RESULT_OK
 * is delivered back, the screen shows the paid amount.
 */
package me.garsavio.family_doctor.usercenter;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import me.garsavio.backend.BackendState;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.payment.BalancePayActivity;
import me.garsavio.testing.BackendRule;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AccountBalanceActivityTest {
    /**
     * The order seeded below carries this number in its "user" field, which ties it to the
     * logged-in account.
     */
    private static final String USER = "13800000021";

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void logIn() {
        backend.logIn(USER);
    }

    @Test
    public void aPaidRechargeShowsInTheBalanceWhenTheRechargeScreenReturns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountBalanceActivity activity = Robolectric.buildActivity(AccountBalanceActivity.class,
                new Intent(app, AccountBalanceActivity.class).putExtra("g13", 0.0)).setup().get();
        TextView balance = activity.findViewById(R.id.account_balance_tv_balance);
        assertEquals("0.00", balance.getText().toString());

        activity.findViewById(R.id.account_balance_tv_recharge).performClick();
        // The recorded intent is kept so that receiveResult can later send the result back to the
        // request this activity made.
        ShadowActivity.IntentForResult recharge = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BalancePayActivity.class.getName(), recharge.intent.getComponent().getClassName());

        BackendState state = backend.server().state();
        // Holding the state's monitor while editing keeps the write from interleaving with other
        // code that locks the same object.
        synchronized (state) {
            // The order is written only after the click. So the balance can reach 50.00 only
            // through a reload that follows the returned result, not from the screen's first load.
            state.data.getJSONObject("payment").put("orders", new JSONObject().put("1000", new JSONObject()
                    .put("id", "1000").put("user", USER).put("type", "recharge").put("info", new JSONObject())
                    .put("amount", 50).put("paid", true)));
        }
        shadowOf(activity).receiveResult(recharge.intent, Activity.RESULT_OK, null);
        // The new balance is awaited rather than asserted at once, since it appears only after
        // receiveResult has returned.
        waitUntil(() -> "50.00".equals(balance.getText().toString()));
    }
}
