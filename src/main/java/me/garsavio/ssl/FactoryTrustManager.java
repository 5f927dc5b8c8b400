/*
 * Certificate checking that hands every decision to the platform's default X509 trust manager;
 * TrustingSocketFactory uses it as the only trust manager of its TLS context. Each check builds a
 * fresh default trust manager, so a change to the system trust store takes effect on the next
 * call. getAcceptedIssuers returns an empty array instead of throwing when that lookup fails.
 */
package me.garsavio.ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class FactoryTrustManager implements X509TrustManager {

    final TrustingSocketFactory factory;

    FactoryTrustManager(TrustingSocketFactory factory) {
        this.factory = factory;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        defaultTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        defaultTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        try {
            return defaultTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            return new X509Certificate[0];
        }
    }

    /**
     * Initializing the factory with a null KeyStore selects the platform default trust store, and
     * the first X509TrustManager it offers is returned. Any GeneralSecurityException is rewrapped
     * as CertificateException so callers deal with one checked type, and an empty list ends in its
     * own CertificateException.
     */
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }
}
