/*
 * Wraps a TLS SSLContext in the Apache SSLSocketFactory type. Its two createSocket overrides, and
 * the javax factory that getSSLSocketFactory hands to HttpsURLConnection, all draw on that
 * context.
 */
package me.garsavio.auth.ssl;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;

public final class TlsSocketFactory extends org.apache.http.conn.ssl.SSLSocketFactory {

	/**
	 * Set up before the constructor body runs; getInstance can throw NoSuchAlgorithmException,
	 * which the constructor declares.
	 */
	SSLContext sslContext = SSLContext.getInstance("TLS");

	public TlsSocketFactory(KeyStore keystore)
			throws NoSuchAlgorithmException, KeyManagementException,
			KeyStoreException, UnrecoverableKeyException {
		// The key store passed up only configures the Apache base class; sockets from the
		// overrides come from sslContext.
		super(keystore);
		// 使用系统默认的证书校验
		sslContext.init(null, null, null);
	}

	@Override
	public final Socket createSocket() throws IOException {
		return sslContext.getSocketFactory().createSocket();
	}

	@Override
	public final Socket createSocket(Socket socket, String host, int port,
			boolean autoClose) throws IOException {
		return sslContext.getSocketFactory().createSocket(socket, host, port,
				autoClose);
	}

	public final javax.net.ssl.SSLSocketFactory getSSLSocketFactory() {
		return sslContext.getSocketFactory();
	}

}
