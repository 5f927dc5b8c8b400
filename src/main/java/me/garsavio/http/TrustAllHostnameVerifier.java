/*
 * Hostname check that hands each host and session to the platform's default HttpsURLConnection
 * verifier and returns its answer.
 */
package me.garsavio.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class TrustAllHostnameVerifier implements HostnameVerifier {
    // Checks host names with the platform's default verifier.
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
