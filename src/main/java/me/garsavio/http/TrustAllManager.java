/*
 * X509 trust manager that forwards every client and server certificate check, and the list of
 * accepted issuers, to the platform's default trust manager, while keeping a reference to the
 * socket factory that created it.
 */
package me.garsavio.http;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class TrustAllManager implements X509TrustManager {
    final TrustAllSSLSocketFactory owner;

    // Platform trust manager that the checks are delegated to.
    private final X509TrustManager defaultTrustManager;

    TrustAllManager(TrustAllSSLSocketFactory trustAllSSLSocketFactory)
            throws NoSuchAlgorithmException, KeyStoreException {
        this.owner = trustAllSSLSocketFactory;
        TrustManagerFactory factory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the system's default trust store.
        factory.init((KeyStore) null);
        // Takes the first manager returned; the cast throws ClassCastException if that manager is
        // not an X509TrustManager.
        this.defaultTrustManager = (X509TrustManager) factory.getTrustManagers()[0];
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] cert, String authType)
            throws CertificateException {
        this.defaultTrustManager.checkClientTrusted(cert, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] cert, String authType)
            throws CertificateException {
        this.defaultTrustManager.checkServerTrusted(cert, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return this.defaultTrustManager.getAcceptedIssuers();
    }
}
