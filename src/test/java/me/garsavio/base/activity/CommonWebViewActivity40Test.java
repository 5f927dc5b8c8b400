package me.garsavio.base.activity;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;

import me.garsavio.base.share.AndroidJs;
import me.garsavio.family_doctor.R;
import me.garsavio.model.app.AppServerConfig;
import me.garsavio.testing.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The web page screen: the page's URL gets the device info, its share info comes from the backend
 * stand-in by share key, the page names the title through the bridge, and the close arrow ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivity40Test {
    @Rule
    public BackendRule backend = new BackendRule();

    static CommonWebViewActivity40 open(String url, String shareKey) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity40.class)
                .putExtra("z5", url).putExtra("z6", "加载中").putExtra("share_key", shareKey);
        // setup() runs the activity through create, start and resume, so the WebView has already
        // loaded by the time the activity is returned.
        return Robolectric.buildActivity(CommonWebViewActivity40.class, intent).setup().get();
    }

    @Test
    public void opensThePageWithDeviceInfoTakesItsTitleSharesAndCloses() throws Exception {
        final CommonWebViewActivity40 activity = open("http://www.garsavio.me/webapp/share/health_week/#top",
                "health_week");
        WebView webView = activity.getWebViewFragment().getWebView();

        // The http URL is loaded over https, with the stat info inserted as the query before
        // "#top".
        assertEquals("https://www.garsavio.me/webapp/share/health_week/?"
                        + AppServerConfig.getInstance(activity).getStatInfo() + "#top",
                shadowOf(webView).getLastLoadedUrl());
        // The share info arrives after the load, fetched by the "health_week" key, so the test
        // waits for its title; the navigation button turns visible once the info is present.
        waitUntil(Duration.ofMillis(50), () -> "健康周刊".equals(activity.mShareContent.mTitle));
        assertEquals("http://127.0.0.1:18731/webapp/share/health_week/", activity.mShareContent.mPageUrl);
        assertEquals(View.VISIBLE, activity.getCYSupportActionBar().getNaviImgBtn().getVisibility());

        ((AndroidJs) shadowOf(webView).getJavascriptInterface("GarsavioNativeBridge")).start("健康周刊");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("健康周刊", ((TextView) activity.findViewById(R.id.action_bar_textview_title)).getText().toString());

        // The back arrow finishes the screen.
        activity.getCYSupportActionBar().getBackArrow().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void urlBuildingKeepsDeviceInfoAndTheBridgeToTheAppsOwnPages() {
        CommonWebViewActivity40 relative = open("/webapp/share/health_week/", null);
        WebView webView = relative.getWebViewFragment().getWebView();
        assertEquals("http://127.0.0.1:18731/webapp/share/health_week/", shadowOf(webView).getLastLoadedUrl());
        assertEquals(null, shadowOf(webView).getJavascriptInterface("GarsavioNativeBridge"));

        // A URL that already has a query gets the stat info appended after "&".
        CommonWebViewActivity40 query = open("http://m.garsavio.me/a?x=1", null);
        assertEquals("https://m.garsavio.me/a?x=1&" + AppServerConfig.getInstance(query).getStatInfo(),
                shadowOf(query.getWebViewFragment().getWebView()).getLastLoadedUrl());
    }

    @Test
    public void withoutShareInfoThePageItselfIsSharedAndTheButtonStaysHidden() {
        CommonWebViewActivity40 activity = open("https://www.garsavio.me/a", null);

        // Without share info the title falls back to the z6 text, the page URL is the loaded mUrl,
        // the image is the app_share_image string, and there are four share targets.
        assertEquals("加载中", activity.mShareContent.mTitle);
        assertEquals(activity.mUrl, activity.mShareContent.mPageUrl);
        assertEquals(activity.getString(R.string.app_share_image), activity.mShareContent.mImgUrl);
        assertEquals(4, activity.mShareContent.mShareToList.size());
        assertEquals(View.GONE, activity.getCYSupportActionBar().getNaviImgBtn().getVisibility());
    }
}
