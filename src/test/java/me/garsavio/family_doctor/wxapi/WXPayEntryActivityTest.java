/*
 * Runs a recharge of 20 through GarsavioPayment with WeixinPayment on a bare FragmentActivity.
 * Each callback is recorded as a string, so the order of callbacks can be checked in one
 * assertion. Creating the order makes the payment start WXPayEntryActivity. Building that activity
 * from the recorded intent plays back WeChat's answer, a cancel here, and the activity finishes at
 * once. The events must read "created 1000", then "paid false", then a status check returning "i".
 * A failure toast is also expected.
 */
package me.garsavio.family_doctor.wxapi;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.chat.AppConfig;
import me.garsavio.family_doctor.R;
import me.garsavio.payment.GarsavioPayment;
import me.garsavio.payment.GarsavioPaymentCallback;
import me.garsavio.payment.order2.Goods;
import me.garsavio.payment.order2.OrderInfo;
import me.garsavio.payment.order2.PaymentInfo;
import me.garsavio.payment.platform.WeixinPayment;
import me.garsavio.testing.BackendRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Paying through WeChat as the payment screens do (GarsavioPayment with WeixinPayment): the order's
 * prepay goes to WeChat, whose answer comes back through this screen to WeixinPayment's receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        String host = app.getString(R.string.online_host);
        // AppConfig gets the online host from resources before logging in and before the payment
        // builds any request.
        AppConfig.init(host, null);
        backend.logIn("13800000006");
    }

    @Test
    public void weChatsCancelledAnswerLeavesTheOrderUnpaid() throws Exception {
        // A plain FragmentActivity is enough as the paying screen, since the test only reads what
        // it starts.
        final FragmentActivity screen = Robolectric.setupActivity(FragmentActivity.class);
        // Callbacks append here in arrival order, and the final assertion compares the whole list
        // as one string.
        final List<String> events = new ArrayList<String>();
        GarsavioPayment payment = new GarsavioPayment();
        payment.setGoods(new Goods() {
            @Override
            public String getGoodsType() {
                return "recharge";
            }

            @Override
            public String getGoodsTitle() {
                return "账户余额充值";
            }

            @Override
            protected String[] getGoodsInfo() {
                // The single info pair gives the recharge amount, 20.
                return new String[]{"amount", "20"};
            }
        });
        payment.setPaymentMethod(screen, new WeixinPayment());
        payment.setPaymentCallback(new GarsavioPaymentCallback() {
            @Override
            public void onCheckOrderStatusReturn(String status) {
                events.add("status " + status);
            }

            @Override
            public void onCreateOrderReturn(boolean success, OrderInfo orderInfo) {
                events.add("created " + orderInfo.orderId);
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
        // The order goes to the backend first, so WeChat is started only after its answer; peek
        // polls without consuming the intent that the next line takes.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent weChat = shadowOf(screen).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), weChat.getComponent().getClassName());

        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, weChat).setup().get();
        // The entry screen finishes during setup, once it has passed WeChat's answer on.
        assertTrue(entry.isFinishing());
        // The status check is the last expected callback, so waiting for it means all three have
        // arrived.
        waitUntil(() -> events.contains("status i"));
        assertEquals("[created 1000, paid false, status i]", events.toString());
        assertEquals("订单支付失败", ShadowToast.getTextOfLatestToast());
    }
}
