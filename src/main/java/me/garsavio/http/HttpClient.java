package me.garsavio.http;

import android.content.Context;

import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;

/**
 * The app's HTTP settings, set once at start: the user agent that every Operation sends, and the
 * SSL trust store and host name verifier that the application hands in.
 */
public final class HttpClient {
    private static HttpClient sInstance;

    private String mUserAgent;
    private KeyStore mSSLKeyStore;
    private HostnameVerifier mSSLVerifier;

    public static synchronized HttpClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new HttpClient();
        }
        return sInstance;
    }

    public String getUserAgent() {
        return mUserAgent;
    }

    public void setUserAgent(String userAgent) {
        mUserAgent = userAgent;
    }

    public void setSSLKeyStore(KeyStore keyStore) {
        mSSLKeyStore = keyStore;
    }

    public void setSSLVerifier(HostnameVerifier verifier) {
        mSSLVerifier = verifier;
    }
}
