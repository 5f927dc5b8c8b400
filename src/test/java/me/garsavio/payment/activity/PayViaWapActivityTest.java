/*
 * Tests PayViaWapActivity against the fake backend. createOrder makes a recharge order through
 * CreateOrderRequest. payOnPage opens the screen for that order, fetches the page its WebView
 * loaded, and hands the page's first link to the WebViewClient. The screen's result code and the
 * broadcasts collected in results then show whether the order was paid: cancelled while unpaid, OK
 * once the test marks it paid in server state. Pressing back without paying also ends cancelled.
 */
package me.garsavio.payment.activity;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.backend.BackendState;
import me.garsavio.chat.AppConfig;
import me.garsavio.family_doctor.R;
import me.garsavio.model.network.ApiOperationSender;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.payment.GarsavioPayment;
import me.garsavio.payment.order.CreateOrderRequest;
import me.garsavio.payment.order2.OrderInfo;
import me.garsavio.testing.BackendRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Alipay's web page, as AlipayPayment and BalancePayActivity open it: its return address ends the
 * payment, reported as the screen's result and as a broadcast with the order id.
 */
@RunWith(RobolectricTestRunner.class)
public class PayViaWapActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;
    /**
     * Collects every payment result broadcast in arrival order, and the tests read them by index.
     */
    private final List<Intent> results = new ArrayList<Intent>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        String host = app.getString(R.string.online_host);
        AppConfig.init(host, null);
        backend.logIn("13800000003");
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent);
            }
        }, new IntentFilter(GarsavioPayment.ACTION_PAYMENT_RESULT));
    }

    /**
     * The one-slot array lets the anonymous callback hand the order out. Failures are ignored and
     * leave the slot null.
     */
    private String createOrder() throws Exception {
        final OrderInfo[] order = new OrderInfo[1];
        new ApiOperationSender(app).sendOperation(new CreateOrderRequest("recharge", "alipay", "{\"amount\":20}",
                new OperationCallback() {
                    @Override
                    public void operationExecutedSuccess(Operation operation, OperationResult result) {
                        order[0] = (OrderInfo) result.getData();
                    }

                    @Override
                    public void operationExecutedFailed(Operation operation, Exception exception) {
                    }
                }));
        waitUntil(() -> order[0] != null);
        return order[0].orderId;
    }

    /** Opens the page as the app does, then follows its return link as the browser would. */
    private PayViaWapActivity payOnPage(String orderId) throws Exception {
        PayViaWapActivity activity = Robolectric.buildActivity(PayViaWapActivity.class,
                NV.buildIntent(app, PayViaWapActivity.class, "g9", "20.0", "z0", orderId, "z4", 0, "d5", "账户余额充值"))
                .setup().get();
        // The WebView is the content view's first child. Robolectric does not fetch the URL it was
        // given, so the test reads that page itself over HTTP from the fake server.
        WebView page = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        String url = shadowOf(page).getLastLoadedUrl();
        InputStream in = new URL(url).openStream();
        // The \A delimiter makes the whole stream a single token, so next() returns the full page.
        String html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        in.close();
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(html);
        assertTrue(html, link.find());
        // The href is HTML-escaped, so &amp; is turned back into & before resolving it against the
        // page URL. For example, a relative "return?a=1&amp;b=2" becomes an absolute URL on the
        // page's host.
        String next = URI.create(url).resolve(link.group(1).replace("&amp;", "&")).toString();
        // A true result means the client took the return address itself instead of letting the
        // WebView load it. Idling the looper then runs the steps that set the result and finish.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, next));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void anUnpaidOrderComesBackCancelledAndAPaidOneOk() throws Exception {
        String orderId = createOrder();
        PayViaWapActivity activity = payOnPage(orderId);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(orderId, results.get(0).getStringExtra(GarsavioPayment.KEY_ORDER_ID));
        assertEquals(false, results.get(0).getBooleanExtra(GarsavioPayment.KEY_PAYMENT_RESULT, true));

        BackendState state = backend.server().state();
        synchronized (state) {
            state.data.getJSONObject("payment").getJSONObject("orders").getJSONObject(orderId).put("paid", true);
        }
        // A second screen for the same order now finds it paid. The second broadcast, at index 1,
        // must therefore carry true.
        activity = payOnPage(orderId);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(true, results.get(1).getBooleanExtra(GarsavioPayment.KEY_PAYMENT_RESULT, false));
    }

    @Test
    public void leavingThePageLeavesTheOrderUnpaid() throws Exception {
        // Order id "1000" is never created, and the screen is left before any link is followed.
        PayViaWapActivity activity = Robolectric.buildActivity(PayViaWapActivity.class,
                NV.buildIntent(app, PayViaWapActivity.class, "g9", "20.0", "z0", "1000", "z4", 0, "d5", "账户余额充值"))
                .setup().get();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(false, results.get(0).getBooleanExtra(GarsavioPayment.KEY_PAYMENT_RESULT, true));
    }
}
