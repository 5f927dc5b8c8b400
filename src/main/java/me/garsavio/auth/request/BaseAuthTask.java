/*
 * Shared base for auth requests run as AsyncTasks: a subclass's doInBackground builds a form body,
 * calls buildFullUrl and then postUrl or getUrl, and onPostExecute hands the resulting
 * HttpResponse to the callback. buildFullUrl adds app, version and device query parameters to a
 * host chosen by getHost, and createHttpConnection opens the connection, with a TLS socket factory
 * for https. The request methods read the body, fetch the status code and pass the body to the
 * subclass's parseContent. Failures come back as message-only HttpResponse objects, while a URL
 * that cannot be built gives a null result.
 */
package me.garsavio.auth.request;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;

import me.garsavio.family_doctor.StringResourceIds;
import me.garsavio.model.BoolResources;
import me.garsavio.auth.callback.AuthTaskCallback;
import me.garsavio.auth.AuthManager;
import me.garsavio.auth.response.HttpResponse;
import me.garsavio.auth.response.ResultParser;
import me.garsavio.auth.ssl.TlsSocketFactory;

public abstract class BaseAuthTask extends AsyncTask<String, Void, HttpResponse> {

	/**
	 * Static, so once filled it is shared by all later tasks; it is filled on the first
	 * buildFullUrl call that has a Context.
	 */
	private static String sDeviceId;

	private AuthTaskCallback mAuthTaskCallback;
	/**
	 * Held weakly so a running task does not keep the Context alive; getContext returns null once
	 * it has been collected.
	 */
	private WeakReference<Context> mContextWeakReference;

	public BaseAuthTask(Context context, AuthTaskCallback callback) {
		mContextWeakReference = new WeakReference<Context>(context);
		mAuthTaskCallback = callback;
	}

	/**
	 * A form value in UTF-8 URL encoding; null stays null.
	 */
	protected static String encode(String value) {
		if (value == null) {
			return null;
		}
		// UTF-8 must be supported on every Java platform, so the fallback to the raw value is not
		// expected to run.
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}

	/**
	 * Returns null when getHost gives null or the joined string is not a valid URL, and the
	 * subclasses then return a null response. Example: path "/api/accounts/forget/" becomes host +
	 * "/api/accounts/forget/?app=...", while a path already holding "?manual=1" gets the
	 * parameters after "&".
	 */
	protected URL buildFullUrl(String path) {
		Context context = getContext();
		if (TextUtils.isEmpty(sDeviceId) && context != null) {
			TelephonyManager manager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// TelephonyManager is queried only until a value is cached; an empty reply is stored
			// as "unknown", so it is not queried again.
			sDeviceId = manager.getDeviceId();
			if (TextUtils.isEmpty(sDeviceId)) {
				sDeviceId = "unknown";
			}
		}
		// If the first call has no Context, nothing is cached and "unknown" is sent for this
		// request only.
		String deviceId = TextUtils.isEmpty(sDeviceId) ? "unknown" : sDeviceId;

		URL url = null;
		String host = getHost();
		if (host != null) {
			try {
				String urlWithoutParams = host + path;
				// The same id is sent as both imei and device_id, and model and manufacturer are
				// joined into phoneType.
				String paramString = String
						.format("app=%s&client=%s&platform=android&version=%s&app_ver=%s&imei=%s&device_id=%s&phoneType=%s_by_%s&vendor=%s",
								AuthManager.APP_ID,
								URLEncoder.encode(AuthManager.APP_NAME), URLEncoder.encode(AuthManager.API_VERSION),
								URLEncoder.encode(AuthManager.APP_VERSION), deviceId, deviceId, URLEncoder
										.encode(Build.MODEL), URLEncoder
										.encode(Build.MANUFACTURER),
								URLEncoder.encode(AuthManager.VENDOR));
				String finalUrl = (urlWithoutParams.contains("?")) ? (urlWithoutParams
						+ "&" + paramString)
						: (urlWithoutParams + "?" + paramString);
				url = new URL(finalUrl);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		}
		return url;
	}

	/**
	 * Any exception, including a key store or TLS setup failure, is logged and gives null, which
	 * getUrl and postUrl turn into a connection-failure response.
	 */
	@Nullable
	protected HttpURLConnection createHttpConnection(URL url, String method) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) url.openConnection();
			if (url.getProtocol().equals("https")) {
				HttpsURLConnection sconn = (HttpsURLConnection) conn;
				KeyStore localtrust = KeyStore.getInstance(KeyStore.getDefaultType());
				localtrust.load(null, null);
				TlsSocketFactory tlsFactory = new TlsSocketFactory(localtrust);
				// This also replaces the process-wide default factory for later HttpsURLConnection
				// instances, not just this connection.
				HttpsURLConnection.setDefaultSSLSocketFactory(tlsFactory.getSSLSocketFactory());
				sconn.setSSLSocketFactory(tlsFactory.getSSLSocketFactory());
			}
			conn.setConnectTimeout(3000);// 3s超时
			conn.setRequestMethod(method);
			conn.setUseCaches(false);
			conn.setInstanceFollowRedirects(true);
		} catch (Exception e) {
			e.printStackTrace();
			conn = null;
		}
		return conn;
	}

	protected AuthTaskCallback getAuthTaskCallback() {
		return mAuthTaskCallback;
	}

	@Nullable
	protected Context getContext() {
		return mContextWeakReference == null ? null : mContextWeakReference.get();
	}

	@Nullable
	protected String getHost() {
		Context context = getContext();

		String host = AuthManager.getHost();
		// A host set on AuthManager wins. Otherwise the on_test flag picks the test or online host.
		// Without a Context it may stay empty or null.
		if (TextUtils.isEmpty(host) && context != null) {
			host = (context.getResources()
					.getBoolean(BoolResources.on_test)) ? context.getString(StringResourceIds.test_auth_host) :
					context.getString(StringResourceIds.online_auth_host);
		}
		return host;
	}

	/**
	 * A connect or read error falls back to the error stream, so a 4xx or 5xx body is still read.
	 * The status code is fetched only after the body.
	 */
	protected HttpResponse getUrl(URL url) {
		HttpURLConnection connection = createHttpConnection(url, "GET");
		HttpResponse response = null;
		if (connection == null) {
			response = new HttpResponse("创建网络连接失败");
		} else {
			connection.setDoInput(true);
			String content;
			InputStream is = null;
			try {
				connection.connect();
				is = connection.getInputStream();
			} catch (IOException e1) {
				e1.printStackTrace();
				is = connection.getErrorStream();
			}
			int statusCode;
			try {
				content = readInputStream(is);
				connection.disconnect();
				// 初始值，随后以实际状态码覆盖
				statusCode = HttpURLConnection.HTTP_UNAUTHORIZED;
			} catch (Exception e) {
				return new HttpResponse("和服务器通讯失败");
			}
			// If this fails, a message-only response is returned, the same as a read failure.
			try {
				statusCode = connection.getResponseCode();
			} catch (IOException e) {
				return new HttpResponse("和服务器通讯失败");
			}
			connection.disconnect();
			// Unlike postUrl, this parses the body whatever the status code.
			response = new HttpResponse(statusCode, null, content, parseContent(content));
		}
		return response;
	}

	/**
	 * Runs on the UI thread with whatever doInBackground returned, including null.
	 */
	@Override
	protected void onPostExecute(HttpResponse result) {
		super.onPostExecute(result);
		final AuthTaskCallback callback = getAuthTaskCallback();
		if (callback != null) {
			callback.onAuthTaskReturn(result);
		}
	}

	/**
	 * By default there is no parsed result; subclasses override this, and getUrl and postUrl call
	 * it on the background thread.
	 */
	protected ResultParser parseContent(String data) {
		return null;
	}

	/**
	 * A write failure aborts with a message-only response. Otherwise this reads the reply the same
	 * way as getUrl, but parses only a 2xx body.
	 */
	protected HttpResponse postUrl(URL url, byte postData[]) {
		HttpURLConnection connection = createHttpConnection(url, "POST");
		HttpResponse response = null;
		if (connection == null) {
			response = new HttpResponse("创建网络连接失败");
		} else {
			String content;
			connection.setDoInput(true);
			connection.setDoOutput(true);

			OutputStream os = null;
			try {
				os = connection.getOutputStream();
				os.write(postData);
			} catch (IOException ex) {
				ex.printStackTrace();
				connection.disconnect();
				return new HttpResponse("和服务器通讯失败");
			}

			InputStream is = null;
			try {
				is = connection.getInputStream();
			} catch (IOException ex) {
				ex.printStackTrace();
				is = connection.getErrorStream();
			}

			int statusCode;
			try {
				content = readInputStream(is);
				// 初始值，随后以实际状态码覆盖
				statusCode = HttpURLConnection.HTTP_UNAUTHORIZED;
			} catch (Exception e) {
				connection.disconnect();
				return new HttpResponse("和服务器通讯失败");
			}
			try {
				statusCode = connection.getResponseCode();
			} catch (IOException e) {
				connection.disconnect();
				return new HttpResponse("和服务器通讯失败");
			}
			connection.disconnect();
			// An error body is no result: parsing it would fill the account of a refused login.
			response = new HttpResponse(statusCode, null, content,
					statusCode / 100 == 2 ? parseContent(content) : null);
		}

		return response;
	}

	/**
	 * A null stream gives an empty string. Line breaks are kept, and the platform default charset
	 * is used.
	 */
	protected String readInputStream(InputStream in) throws IOException {
		if (in == null) {
			return "";
		}
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		StringBuilder sb = new StringBuilder();
		char[] chars = new char[4096];
		int count;
		try {
			while ((count = reader.read(chars)) != -1) {
				sb.append(chars, 0, count);
			}
		} catch (IOException e) {
			throw e;
		} finally {
			try {
				// A close failure is ignored, so it cannot hide the content already read or a read
				// error.
				reader.close();
			} catch (IOException e) {
			}
		}
		return sb.toString();
	}
}
