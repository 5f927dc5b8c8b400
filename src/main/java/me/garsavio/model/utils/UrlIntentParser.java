package me.garsavio.model.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URISyntaxException;

public final class UrlIntentParser {

    /**
     * The intent that opens a link outside the web view: an "intent:" URL as a browsable intent
     * with no explicit component or selector, any
     * other non-web scheme (market:, mailto:, garsavio: ...) as a view intent. Null for http(s)
     * and for what can't be parsed, so the web view loads it.
     */
    public static Intent getIntentFromURL(Context context, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (TextUtils.isEmpty(scheme) || scheme.equals("http") || scheme.equals("https")) {
            return null;
        }
        if (scheme.equals("intent")) {
            try {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                return intent;
            } catch (URISyntaxException e) {
                return null;
            }
        }
        return new Intent(Intent.ACTION_VIEW, uri);
    }
}
