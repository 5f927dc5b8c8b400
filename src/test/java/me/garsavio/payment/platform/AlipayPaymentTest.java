/*
 * Drives a VIP plan purchase through GarsavioPayment and AlipayPayment under Robolectric, against
 * the server that BackendRule runs. setUp adds a priced plan to the server's state. payVip starts
 * the order and returns the intent of the web payment screen it opens. The tests read that
 * intent's extras and the callback events collected in events.
 */
package me.garsavio.payment.platform;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.backend.BackendState;
import me.garsavio.chat.AppConfig;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.payment.PersonalDoctorVipGoods;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.payment.GarsavioPayment;
import me.garsavio.payment.GarsavioPaymentCallback;
import me.garsavio.payment.activity.PayViaWapActivity;
import me.garsavio.payment.order2.OrderInfo;
import me.garsavio.payment.order2.PaymentInfo;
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

/**
 * A VIP plan paid through Alipay's web page, where the Alipay app is missing: the amount it is
 * given, and the page's answer reaching the payment through AlipayReturnReceiver.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayPaymentTest {
    /**
     * Starts the server before each test and stops it after, so server() and logIn in setUp always
     * work against a freshly started server.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    private FragmentActivity screen;
    /**
     * Callback events in arrival order, as "paid <success>" and "status <status>"; a test compares
     * the whole list, so both order and count matter.
     */
    private final List<String> events = new ArrayList<String>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String host = app.getString(R.string.online_host);
        // Points the app's API at online_host, the same host whose port BackendRule's server
        // listens on, so payment requests reach that server.
        AppConfig.init(host, null);
        BackendState state = backend.server().state();
        backend.logIn("13800000007");
        // The state object is shared with the running server, so it is changed only while holding
        // its lock; test_gold at 12.5 is the price the page's amount is later checked against.
        synchronized (state) {
            state.data.getJSONArray("vip_types").put(new JSONObject().put("type", "test_gold").put("name", "金卡会员").put("price", 12.5));
        }
        screen = Robolectric.setupActivity(FragmentActivity.class);
    }

    @After
    public void tearDown() {
        // DEBUG is static, so it is reset after every test; otherwise
        // aDebugBuildPaysANominalAmount would change the amount seen by any test run after it.
        GarsavioApp.DEBUG = false;
    }

    private Intent payVip() throws Exception {
        GarsavioPayment payment = new GarsavioPayment();
        payment.setGoods(new PersonalDoctorVipGoods("test_gold"));
        payment.setPaymentMethod(screen, new AlipayPayment());
        payment.setPaymentCallback(new GarsavioPaymentCallback() {
            @Override
            public void onCheckOrderStatusReturn(String status) {
                events.add("status " + status);
            }

            @Override
            public void onCreateOrderReturn(boolean success, OrderInfo orderInfo) {
            }

            @Override
            public void onQueryPaymentInfoReturn(boolean success, PaymentInfo paymentInfo) {
            }

            @Override
            public void onPaymentReturn(boolean success) {
                events.add("paid " + success);
            }
        });
        payment.createOrder(screen);
        // Order creation answers asynchronously, so the main looper is run until a start is
        // queued; that start must be the web payment screen.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayViaWapActivity.class.getName(), page.getComponent().getClassName());
        return page;
    }

    @Test
    public void thePageIsGivenThePlansPriceAndLeavingItLeavesTheVipUnpaid() throws Exception {
        Intent page = payVip();
        // g9 carries the plan's price from setUp, 12.5, as text.
        assertEquals("12.5", page.getStringExtra("g9"));
        assertEquals("私人医生会员", page.getStringExtra("d5"));
        // Leaving the page with back is the cancel path: the callback first gets paid false, then
        // the later status check answers i, so the test waits for that second event.
        Robolectric.buildActivity(PayViaWapActivity.class, page).setup().get().onBackPressed();
        waitUntil(() -> events.contains("status i"));
        assertEquals("[paid false, status i]", events.toString());
        BackendState state = backend.server().state();
        synchronized (state) {
            // The order the server keeps under key 1000 still has paid false after the page was
            // left.
            assertEquals(false, state.data.getJSONObject("payment").getJSONObject("orders").getJSONObject("1000")
                    .getBoolean("paid"));
        }
    }

    @Test
    public void aDebugBuildPaysANominalAmount() throws Exception {
        GarsavioApp.DEBUG = true;
        // With DEBUG set, the same 12.5 plan is sent as 0.01.
        assertEquals("0.01", payVip().getStringExtra("g9"));
    }
}
