/*
 * Opens the advert page with a URL under extra "z5" and checks its WebView. JavaScript is enabled
 * and the given URL is loaded. The WebView client loads a followed link in the same view and
 * reports it as handled. After such a link, the back key is consumed and the screen stays open.
 */
package me.garsavio.family_doctor.familydoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdvertiseWebViewTest {
    @Test
    public void thePageOpensLinksInPlaceAndBackGoesBackThroughThem() {
        AdvertiseWebView page = Robolectric.buildActivity(AdvertiseWebView.class,
                new Intent(RuntimeEnvironment.getApplication(), AdvertiseWebView.class)
                        .putExtra("z5", "http://127.0.0.1:18731/ad/spring.html")).setup().get();
        assertTrue(page.mWebView.getSettings().getJavaScriptEnabled());
        assertEquals("http://127.0.0.1:18731/ad/spring.html", shadowOf(page.mWebView).getLastLoadedUrl());

        // True means the client handled the link itself, and the last-loaded URL shows it was
        // loaded in this WebView.
        assertTrue(shadowOf(page.mWebView).getWebViewClient()
                .shouldOverrideUrlLoading(page.mWebView, "http://127.0.0.1:18731/ad/detail.html"));
        assertEquals("http://127.0.0.1:18731/ad/detail.html", shadowOf(page.mWebView).getLastLoadedUrl());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // onKeyDown returning true means the page consumed the back key, so the activity is not
        // finishing.
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(page.isFinishing());
    }
}
