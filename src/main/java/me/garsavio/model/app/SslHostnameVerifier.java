package me.garsavio.model.app;

import android.content.Context;
import android.net.Uri;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Accepts the app's own server host, and any other host that the platform's verifier accepts.
 */
final class SslHostnameVerifier implements HostnameVerifier {
    private final Context mContext;

    SslHostnameVerifier(Context context) {
        mContext = context;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        String host = Uri.parse(AppServerConfig.getInstance(mContext).sslHost()).getHost();
        return hostname.equalsIgnoreCase(host)
                || HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
