/*
 * Drives the extra health-record purchase screen against the in-process backend that BackendRule
 * provides. Records are added over the API until one needs payment, and then AddEhrPayActivity is
 * opened with that record's id and a price. The screen is first paid through Alipay's web page,
 * which is abandoned. It is then paid from the balance, after a recharge order has been marked
 * paid directly in server state. post() talks to the server through the API, and record() reads
 * its state directly; both reads and writes of BackendState in this file happen while holding a
 * lock on the state object.
 */
package me.garsavio.family_doctor.payment;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.backend.BackendState;
import me.garsavio.chat.AppConfig;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.healtharchive.HealthProfileActivity;
import me.garsavio.http.HttpMethod;
import me.garsavio.model.network.ApiOperationSender;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.operations.ApiRequest;
import me.garsavio.payment.activity.PayViaWapActivity;
import me.garsavio.payment.order.CreateOrderRequest;
import me.garsavio.payment.order2.OrderInfo;
import me.garsavio.testing.BackendRule;

import org.json.JSONArray;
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
 * Paying for a health record past the free ones, started as BuyAddEhrActivity starts it: Alipay's
 * page leaves the record unpaid; with a balance equal to the price, balance pay adds it and opens its
 * profile.
 */
@RunWith(RobolectricTestRunner.class)
public class AddEhrPayActivityTest {
    /**
     * Gives each test the fake server and the logIn helper used below.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;

    @Before
    public void setUp() {
        // The host is set and the user logged in before any screen opens, so every request in the
        // test runs as the user whose records record() looks up.
        app = RuntimeEnvironment.getApplication();
        String host = app.getString(R.string.online_host);
        AppConfig.init(host, null);
        backend.logIn("13800000009");
    }


    /**
     * Sends a POST whose varargs are taken as the request data and blocks in waitUntil until a
     * callback fills the one-slot array. The array is needed because the anonymous callback can
     * only write through an effectively final local. A failure stores String.valueOf(exception),
     * so it comes back as a non-null string instead of throwing.
     */
    private String post(String url, String... data) throws Exception {
        final String[] answer = new String[1];
        new ApiOperationSender(app).sendOperation(new ApiRequest(url, String.class, data, HttpMethod.POST, new OperationCallback() {
            @Override
            public void operationExecutedSuccess(Operation operation, OperationResult result) {
                answer[0] = (String) result.getData();
            }

            @Override
            public void operationExecutedFailed(Operation operation, Exception exception) {
                answer[0] = String.valueOf(exception);
            }
        }));
        waitUntil(() -> answer[0] != null);
        return answer[0];
    }

    /**
     * Finds the user's record by ehr_id in the server's own data and returns the live JSONObject,
     * or null if none matches. String.valueOf lets the stored id match whether it was kept as a
     * number or as a string.
     */
    private JSONObject record(String ehrId) throws Exception {
        BackendState state = backend.server().state();
        synchronized (state) {
            JSONArray records = state.data.getJSONObject("ehr_records").getJSONArray("13800000009");
            for (int i = 0; i < records.length(); i++) {
                if (String.valueOf(records.getJSONObject(i).get("ehr_id")).equals(ehrId)) {
                    return records.getJSONObject(i);
                }
            }
        }
        return null;
    }

    private AddEhrPayActivity open(double price, String ehrId) {
        return Robolectric.buildActivity(AddEhrPayActivity.class, NV.buildIntent(app, AddEhrPayActivity.class,
                "g9", price, "ehr_id", ehrId)).setup().get();
    }

    @Test
    public void alipayLeavesTheRecordUnpaidAndABalanceEqualToThePriceAddsIt() throws Exception {
        // The first two records are added only so the third is past the free ones; the assertion
        // below checks that the third reports need_to_pay.
        post("/personal_doctor/user/add_record/", "relation", "父亲");
        post("/personal_doctor/user/add_record/", "relation", "母亲");
        JSONObject added = new JSONObject(post("/personal_doctor/user/add_record/", "relation", "儿子"));
        assertTrue(added.getBoolean("need_to_pay"));
        String ehrId = added.getString("ehr_id");

        final AddEhrPayActivity screen = open(30.0, ehrId);
        assertEquals(app.getString(R.string.price_format, 30.0), ((TextView) screen.findViewById(R.id.buy_add_ehr_textview_price)).getText().toString());
        // Waits for the payment fragment to show its balance-unsupported view, so the click below
        // goes to the web payment page instead.
        waitUntil(() -> screen.mPaymentFragment.mBalanceUnsupportView.getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.add_ehr_pay_button_buy).performClick();
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // Pressing back on the web page leaves the order unpaid, which the screen reports with the
        // payment-failed toast, and the record stays unpaid on the server.
        Robolectric.buildActivity(PayViaWapActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get().onBackPressed();
        waitUntil(() -> "订单支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(record(ehrId).getBoolean("paid"));

        // Creates a 30-yuan recharge and marks its order paid straight in state, skipping the web
        // page, so the balance equals the price. The failure callback is empty, so a failed
        // request would leave order[0] null and waitUntil would keep polling.
        OrderInfo[] order = new OrderInfo[1];
        new ApiOperationSender(app).sendOperation(new CreateOrderRequest("recharge", "alipay", "{\"amount\":30}", new OperationCallback() {
            @Override
            public void operationExecutedSuccess(Operation operation, OperationResult result) {
                order[0] = (OrderInfo) result.getData();
            }

            @Override
            public void operationExecutedFailed(Operation operation, Exception exception) {
            }
        }));
        waitUntil(() -> order[0] != null);
        BackendState state = backend.server().state();
        synchronized (state) {
            state.data.getJSONObject("payment").getJSONObject("orders").getJSONObject(order[0].orderId).put("paid", true);
        }
        final AddEhrPayActivity again = open(30.0, ehrId);
        // A new screen is opened so it reloads the balance; type 1 means balance pay has been
        // chosen.
        waitUntil(() -> again.mPaymentFragment.getPaymentType() == 1);
        again.findViewById(R.id.add_ehr_pay_button_buy).performClick();
        waitUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // Idling 500 ms of looper time lets the screen's delayed work run. getNextStartedActivity
        // then returns the started intents in start order: the record's profile first, then the
        // home intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent profile = shadowOf(again).getNextStartedActivity();
        assertEquals(HealthProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(ehrId, profile.getStringExtra("ehr_id"));
        Intent home = shadowOf(again).getNextStartedActivity();
        assertEquals("me.garsavio.GarsavioIntent.ACTION_HOME", home.getAction());
        assertEquals(1, home.getIntExtra("f0", -1));
        assertTrue(record(ehrId).getBoolean("paid"));
    }
}
