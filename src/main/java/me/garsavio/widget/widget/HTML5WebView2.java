package me.garsavio.widget.widget;

import android.content.Context;
import android.webkit.WebView;

/**
 * The WebView of the in-app web pages; the fragment that hosts it sets it up.
 */
public class HTML5WebView2 extends WebView {
    public HTML5WebView2(Context context) {
        super(context);
    }
}
