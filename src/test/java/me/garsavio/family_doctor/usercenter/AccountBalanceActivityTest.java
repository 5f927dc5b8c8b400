package me.garsavio.family_doctor.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.util.concurrent.Callable;

import me.garsavio.backend.BackendState;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.payment.BalancePayActivity;
import me.garsavio.http.PersistentCookieStore;
import me.garsavio.testing.BackendRule;

import org.json.JSONObject;
import org.junit.After;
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
    private static final String USER = "13800000021";

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void logIn() {
        Application app = RuntimeEnvironment.getApplication();
        HttpCookie cookie = new HttpCookie("sessionid", backend.server().state().newSession(USER));
        cookie.setPath("/");
        cookie.setVersion(0);
        new PersistentCookieStore(app).add(URI.create(app.getString(R.string.online_host)), cookie);
        CookieHandler.setDefault(new CookieManager(new PersistentCookieStore(app), CookiePolicy.ACCEPT_ALL));
    }

    @After
    public void tearDown() {
        CookieHandler.setDefault(null);
    }

    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }

    @Test
    public void aPaidRechargeShowsInTheBalanceWhenTheRechargeScreenReturns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountBalanceActivity activity = Robolectric.buildActivity(AccountBalanceActivity.class,
                new Intent(app, AccountBalanceActivity.class).putExtra("g13", 0.0)).setup().get();
        TextView balance = activity.findViewById(R.id.account_balance_tv_balance);
        assertEquals("0.00", balance.getText().toString());

        activity.findViewById(R.id.account_balance_tv_recharge).performClick();
        ShadowActivity.IntentForResult recharge = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BalancePayActivity.class.getName(), recharge.intent.getComponent().getClassName());

        BackendState state = backend.server().state();
        synchronized (state) {
            state.data.getJSONObject("payment").put("orders", new JSONObject().put("1000", new JSONObject()
                    .put("id", "1000").put("user", USER).put("type", "recharge").put("info", new JSONObject())
                    .put("amount", 50).put("paid", true)));
        }
        shadowOf(activity).receiveResult(recharge.intent, Activity.RESULT_OK, null);
        waitUntil(() -> "50.00".equals(balance.getText().toString()));
    }
}
