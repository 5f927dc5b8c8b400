/*
 * Socket factory for the Apache HTTP client whose overridden createSocket methods take sockets
 * from a private TLS context. That context's only trust manager is a FactoryTrustManager, while
 * hostname checks come from the parent factory's verifier. The parent is still initialized with
 * the given truststore.
 */
package me.garsavio.ssl;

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

public final class TrustingSocketFactory extends SSLSocketFactory {
    /**
     * Created in a field initializer, which runs after super returns; SSLContext.getInstance can
     * throw NoSuchAlgorithmException, which is why the constructor declares that type.
     */
    SSLContext sslContext = SSLContext.getInstance("TLS");

    public TrustingSocketFactory(KeyStore truststore)
            throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException {
        super(truststore);
        FactoryTrustManager tm = new FactoryTrustManager(this);
        sslContext.init(null, new TrustManager[] { tm }, null);
    }

    @Override
    public final Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port,
            boolean autoClose) throws IOException, UnknownHostException {
        // Layered case: an already connected socket is wrapped in TLS, and the verifier then
        // throws if the host does not match the certificate, so a mismatched socket is never
        // returned.
        SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, port,
                autoClose);
        getHostnameVerifier().verify(host, sslSocket);
        return sslSocket;
    }
}
