/*
 * Builds one GET address for the shorten endpoint from the app key, the optional value of the
 * token's c(), and one url_long parameter per long link. It fetches that address on a new
 * background thread and posts the outcome back through a main-looper Handler. A status other than
 * 200, or any exception while connecting or reading, goes to the listener's c_2 overload.
 * Otherwise the whole body, decoded as UTF-8, goes to its String overload.
 */
package me.garsavio.weibohelper;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.e.c_2;
import com.sina.weibo.sdk.net.j;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import me.garsavio.family_doctor.R;

/**
 * Asks Weibo's open API (host: string weibo_api_host) for short links of long ones; the answer's
 * text, or its failure, reaches the listener on the main thread.
 */
final class ShortUrlRequest {
    private final String mHost;
    private final String mAppKey;
    private final com.sina.weibo.sdk.a.b_2 mToken;

    ShortUrlRequest(Context context, String appKey, com.sina.weibo.sdk.a.b_2 token) {
        mHost = context.getString(R.string.weibo_api_host);
        mAppKey = appKey;
        mToken = token;
    }

    void shorten(String[] longUrls, final j listener) {
        Uri.Builder uri = Uri.parse(mHost + "/2/short_url/shorten.json").buildUpon()
                .appendQueryParameter("source", mAppKey);
        if (mToken != null) {
            uri.appendQueryParameter("access_token", mToken.c());
        }
        // Repeating the same key keeps every link, e.g. two links give url_long=a&url_long=b;
        // Uri.Builder percent-encodes each value.
        for (String url : longUrls) {
            uri.appendQueryParameter("url_long", url);
        }
        final String address = uri.build().toString();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Runnable answer;
                try {
                    final String text = get(address);
                    answer = new Runnable() {
                        @Override
                        public void run() {
                            listener.a(text);
                        }
                    };
                } catch (final Exception e) {
                    answer = new Runnable() {
                        @Override
                        public void run() {
                            // String.valueOf turns a null exception message into the text "null"
                            // instead of failing.
                            listener.a(new c_2(String.valueOf(e.getMessage())));
                        }
                    };
                }
                // Posting through the main looper means the listener never runs on the network
                // thread.
                new Handler(Looper.getMainLooper()).post(answer);
            }
        }).start();
    }

    private static String get(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            if (connection.getResponseCode() != 200) {
                throw new IllegalStateException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Stops at end of stream, where read returns -1.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
