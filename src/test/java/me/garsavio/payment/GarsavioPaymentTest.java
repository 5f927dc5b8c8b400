/*
 * Tests GarsavioPayment's order flow against the fake backend while logged in as a seeded user.
 * The Recorder logs each callback as a short string in arrival order, so whole sequences can be
 * compared. The first test pays an order from the balance, which fails while the balance is empty.
 * It then creates a recharge order, marks it paid in server state, and retries the same payment,
 * which now succeeds and leaves the rest of the balance. The second test expects a recharge of
 * amount zero to be refused at creation.
 */
package me.garsavio.payment;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.backend.BackendState;
import me.garsavio.chat.AppConfig;
import me.garsavio.family_doctor.R;
import me.garsavio.payment.order2.Goods;
import me.garsavio.payment.order2.OrderInfo;
import me.garsavio.payment.order2.PaymentInfo;
import me.garsavio.payment.platform.BalancePayment;
import me.garsavio.payment.platform.PhoneCardPayment;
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
 * The order states that every payment rests on: created unpaid, paid only through the balance that
 * a paid recharge raised, and reported by the status check.
 */
@RunWith(RobolectricTestRunner.class)
public class GarsavioPaymentTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private FragmentActivity activity;

    /**
     * Each callback appends a tag such as "created true" or "status i", so the assertions check
     * both which callbacks fired and in what order. order keeps the last created order so its id
     * can be read.
     */
    static final class Recorder implements GarsavioPaymentCallback {
        final List<String> events = new ArrayList<String>();
        OrderInfo order;

        @Override
        public void onCheckOrderStatusReturn(String status) {
            events.add("status " + status);
        }

        @Override
        public void onCreateOrderReturn(boolean success, OrderInfo orderInfo) {
            events.add("created " + success);
            order = orderInfo;
        }

        @Override
        public void onQueryPaymentInfoReturn(boolean success, PaymentInfo paymentInfo) {
            events.add("info " + success);
        }

        @Override
        public void onPaymentReturn(boolean success) {
            events.add("paid " + success);
        }
    }

    /**
     * Builds an anonymous Goods whose type doubles as its title and whose info array is the
     * varargs, for example "amount", "50".
     */
    static Goods goods(final String type, final String... info) {
        return new Goods() {
            @Override
            public String getGoodsType() {
                return type;
            }

            @Override
            public String getGoodsTitle() {
                return type;
            }

            @Override
            protected String[] getGoodsInfo() {
                return info;
            }
        };
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        String host = app.getString(R.string.online_host);
        AppConfig.init(host, null);
        backend.logIn("13800000001");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void balancePayFailsUntilAPaidRechargeRaisesTheBalanceAndThenTheOrderIsPaid() throws Exception {
        Recorder recorder = new Recorder();
        GarsavioPayment payment = new GarsavioPayment();
        payment.setGoods(goods("pcp_record", "ehr_id", "7"));
        payment.setPaymentMethod(activity, new BalancePayment());
        payment.setPaymentCallback(recorder);
        payment.createOrder(activity);
        // Waits for the status callback, which comes last here. The full expected sequence is
        // creation, a failed payment, then status "i".
        waitUntil(() -> recorder.events.contains("status i"));
        assertEquals("[created true, paid false, status i]", recorder.events.toString());
        assertEquals("订单支付失败", ShadowToast.getTextOfLatestToast());

        Recorder recharge = new Recorder();
        GarsavioPayment rechargePayment = new GarsavioPayment();
        rechargePayment.setGoods(goods("recharge", "amount", "50"));
        rechargePayment.setPaymentMethod(activity, new PhoneCardPayment());
        rechargePayment.setAutoFinishOrder(false);
        rechargePayment.setPaymentCallback(recharge);
        rechargePayment.createOrder(activity);
        waitUntil(() -> recharge.events.contains("created true"));
        BackendState state = backend.server().state();
        synchronized (state) {
            // Marks the recharge order paid directly on the server. That gives the account the
            // balance the retried payment below needs.
            state.data.getJSONObject("payment").getJSONObject("orders").getJSONObject(recharge.order.orderId).put("paid", true);
        }

        recorder.events.clear();
        // The same payment object is paid again without a new order. The events were cleared, so
        // only this attempt's callbacks are compared.
        payment.startPayment(activity);
        waitUntil(() -> recorder.events.contains("status s"));
        assertEquals("[paid true, status s]", recorder.events.toString());
        synchronized (state) {
            JSONObject account = state.data.getJSONObject("payment").getJSONObject("accounts").getJSONObject("13800000001");
            // A recharge of 50 leaving a balance of 20 means the balance payment took 30.
            assertEquals(20, account.getDouble("balance"), 0);
        }
    }

    @Test
    public void anOrderThatCantBeCreatedIsReportedAndNotPaid() throws Exception {
        Recorder recorder = new Recorder();
        GarsavioPayment payment = new GarsavioPayment();
        // A recharge of amount 0 is refused when the order is created. The flow must then report
        // "created false" and never try to pay, so no "paid false" appears.
        payment.setGoods(goods("recharge", "amount", "0"));
        payment.setPaymentMethod(activity, new BalancePayment());
        payment.setPaymentCallback(recorder);
        payment.createOrder(activity);
        waitUntil(() -> recorder.events.contains("created false"));
        assertFalse(recorder.events.contains("paid false"));
    }
}
