/*
 * Calls AndroidJs from Java the way a page would. The test takes the object that
 * CommonWebViewActivity40 registered on its web view under GarsavioNativeBridge and calls share
 * with a JSON payload and a page callback name. A single weixin_haoyou target sends straight to
 * WeChat. The answer comes back when WXEntryActivity runs with the intent the activity started,
 * and it ends in a javascript: URL that calls the named callback. More than one target opens the
 * share sheet instead, and btn_visible sets the navigation button's visibility in both cases.
 */
package me.garsavio.base.share;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.StandInWXAPI;

import java.time.Duration;

import me.garsavio.base.activity.CommonWebViewActivity40;
import me.garsavio.family_doctor.wxapi.WXEntryActivity;
import me.garsavio.testing.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The JS bridge: a page's share call reaches AndroidJs, the content goes to WeChat, and the page's
 * callback hears the result.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidJsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void pageSharesToWeChatAndHearsTheResult() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity40.class)
                .putExtra("z5", "https://www.garsavio.me/webapp/share/health_week/");
        CommonWebViewActivity40 activity = Robolectric.buildActivity(CommonWebViewActivity40.class, intent).setup().get();
        WebView webView = activity.getWebViewFragment().getWebView();
        AndroidJs bridge = (AndroidJs) shadowOf(webView).getJavascriptInterface("GarsavioNativeBridge");

        // The img URL points at the BackendRule server, so the thumbnail is fetched from it, and
        // thumbData is checked below to be non-empty.
        bridge.share("{\"title\": \"桥上的标题\", \"desc\": \"多喝水\", \"link\": \"https://www.garsavio.me/p\","
                + " \"img\": \"http://127.0.0.1:18731/static/share_logo.png\", \"share_to\": [\"weixin_haoyou\"],"
                + " \"btn_visible\": true, \"do_share\": true}", "onShared");
        // lastShare is read through a static method, so the wait also matches the title. Checking
        // for null alone would let an older share end the wait.
        waitUntil(Duration.ofMillis(50), () -> StandInWXAPI.lastShare() != null
                && "桥上的标题".equals(StandInWXAPI.lastShare().message.title));
        SendMessageToWX.Req sent = StandInWXAPI.lastShare();

        assertEquals("桥上的标题", sent.message.title);
        assertEquals("多喝水", sent.message.description);
        assertEquals("https://www.garsavio.me/p", sent.message.mediaObject.webpageUrl);
        // The weixin_haoyou target maps to the WeChat session scene.
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.scene);
        assertTrue(sent.message.thumbData.length > 0);
        assertEquals(View.VISIBLE, activity.getCYSupportActionBar().getNaviImgBtn().getVisibility());

        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        // Runs the work posted to the main thread, so the answer has been loaded into the web view
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        String answer = shadowOf(webView).getLastLoadedUrl();
        // The loaded URL is passed as the assertion message, so a failure shows what the page
        // received.
        assertTrue(answer, answer.startsWith("javascript:onShared({"));
        assertTrue(answer, answer.contains("\"share_to\":\"weixin_haoyou\"") && answer.contains("\"share_success\":true"));
    }

    @Test
    public void contentForSeveralTargetsOpensTheShareSheet() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity40.class)
                .putExtra("z5", "https://www.garsavio.me/webapp/share/health_week/");
        CommonWebViewActivity40 activity = Robolectric.buildActivity(CommonWebViewActivity40.class, intent).setup().get();
        AndroidJs bridge = (AndroidJs) shadowOf(activity.getWebViewFragment().getWebView())
                .getJavascriptInterface("GarsavioNativeBridge");

        bridge.share("{\"title\": \"t\", \"share_to\": [\"qq\", \"weibo\"], \"btn_visible\": false, \"do_share\": true}",
                "onShared");
        shadowOf(Looper.getMainLooper()).idle();

        // Two targets give a share sheet fragment tagged share instead of a direct send.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("share") != null);
        assertEquals(View.GONE, activity.getCYSupportActionBar().getNaviImgBtn().getVisibility());
    }
}
