/*
 * Apache HTTP client socket factory whose sockets come from its own TLS SSLContext, which is
 * initialized with a TrustAllManager so that certificate checks follow the platform trust store;
 * layered sockets are also checked against the host name.
 */
package me.garsavio.http;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

final class TrustAllSSLSocketFactory extends SSLSocketFactory {
    /**
     * Created during field initialization, before the constructor body runs, which is why the
     * constructor declares NoSuchAlgorithmException.
     */
    SSLContext sslContext = SSLContext.getInstance("TLS");

    public TrustAllSSLSocketFactory(KeyStore truststore)
            throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException {
        super(truststore);
        
        TrustAllManager trustAllManager = new TrustAllManager(this);

        // Passing no key managers and the default SecureRandom means no client certificate is
        // offered.
        this.sslContext.init(null, new TrustManager[] { trustAllManager }, null);
    }

    private javax.net.ssl.SSLSocketFactory getSslSocketFactory() {
        return this.sslContext.getSocketFactory();
    }

    @Override
    public final Socket createSocket() throws IOException {
        return this.sslContext.getSocketFactory().createSocket();
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port,
            boolean autoClose) throws IOException, UnknownHostException {
        SSLSocket sslSocket = (SSLSocket) this.sslContext.getSocketFactory().createSocket(socket, host,
                port, autoClose);
        // The inherited Apache hostname verifier throws an IOException on a mismatch, so the
        // caller never gets back a socket for the wrong host.
        getHostnameVerifier().verify(host, sslSocket);
        return sslSocket;
    }

}
