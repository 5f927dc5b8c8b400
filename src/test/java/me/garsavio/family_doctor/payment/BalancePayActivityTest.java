/*
 * Drives the balance recharge screen through Alipay. pay() types an amount and taps pay.
 * payOnPage() plays the web page that the screen opens: it fetches the URL loaded into
 * PayViaWapActivity's WebView, takes the page's first href, and hands the resolved link to the
 * WebViewClient as if the browser had followed it. The test checks amount validation, a failed
 * recharge on the page, and a failed recharge when the Alipay package is present. It then checks
 * that a recharge succeeds once its order is marked paid in server state.
 */
package me.garsavio.family_doctor.payment;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.garsavio.backend.BackendState;
import me.garsavio.chat.AppConfig;
import me.garsavio.family_doctor.R;
import me.garsavio.payment.activity.PayViaWapActivity;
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
 * Recharging the balance (started as AccountBalanceActivity starts it) through Alipay: its web page
 * where the Alipay app is missing, the app where it is installed.
 */
@RunWith(RobolectricTestRunner.class)
public class BalancePayActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;
    private BalancePayActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        String host = app.getString(R.string.online_host);
        AppConfig.init(host, null);
        backend.logIn("13800000005");
        // The screen is built once per test, and every pay() call reuses it.
        activity = Robolectric.buildActivity(BalancePayActivity.class, new Intent(app, BalancePayActivity.class)).setup().get();
    }

    private void pay(String amount) {
        // The toast is reset so the latest-toast assertions only see what this attempt produced,
        // not a leftover from the previous one.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.balance_pay_tv_money)).setText(amount);
        activity.findViewById(R.id.balance_pay_tv_pay).performClick();
    }

    /** The web page that the screen opened, followed to its return link as the browser would. */
    private String payOnPage() throws Exception {
        // getNextStartedActivityForResult removes the request from the queue, so the next pay()
        // waits for a fresh one.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PayViaWapActivity.class.getName(), intent.getComponent().getClassName());
        // The g9 extra carries the amount typed, as a string.
        assertEquals("50", intent.getStringExtra("g9"));
        PayViaWapActivity page = Robolectric.buildActivity(PayViaWapActivity.class, intent).setup().get();
        // The WebView is the first child of the page's content root.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page is fetched over a real connection to the URL the WebView loaded. Scanner with
        // the \A delimiter reads the whole stream as one token.
        InputStream in = new URL(url).openStream();
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        in.close();
        assertTrue(link.find());
        // &amp; is unescaped because the link came from HTML source, and resolving against the
        // page URL turns a relative link into an absolute one. Idling afterwards lets the page's
        // result reach BalancePayActivity before the toast is checked.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, URI.create(url).resolve(link.group(1).replace("&amp;", "&")).toString());
        shadowOf(Looper.getMainLooper()).idle();
        // The z0 extra is the order id, the same key used at the orderId lookup further down.
        return intent.getStringExtra("z0");
    }

    @Test
    public void theAmountIsCheckedAndARechargeStaysUnpaidUntilItIsPaid() throws Exception {
        // An empty amount and a zero amount are both rejected with their own toasts before any
        // page opens.
        pay("");
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        pay("0");
        assertEquals("请输入正确的充值金额", ShadowToast.getTextOfLatestToast());

        pay("50");
        payOnPage();
        assertEquals("充值失败", ShadowToast.getTextOfLatestToast());

        // A package with Alipay's package name switches the screen away from the web page. It is
        // deleted afterwards so the next attempt goes back to the page.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(app.getPackageManager()).installPackage(alipay);
        pay("50");
        waitUntil(() -> "充值失败".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(app.getPackageManager()).deletePackage(alipay.packageName);

        pay("50");
        // peek instead of get leaves the intent queued, so payOnPage can still consume it after
        // the order is marked paid.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        String orderId = shadowOf(activity).peekNextStartedActivityForResult().intent.getStringExtra("z0");
        BackendState state = backend.server().state();
        synchronized (state) {
            state.data.getJSONObject("payment").getJSONObject("orders").getJSONObject(orderId).put("paid", true);
        }
        payOnPage();
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        synchronized (state) {
            // The 50-yuan recharge must land in the balance exactly, so the delta is 0.
            assertEquals(50, state.data.getJSONObject("payment").getJSONObject("accounts").getJSONObject("13800000005")
                    .getDouble("balance"), 0);
        }
    }
}
