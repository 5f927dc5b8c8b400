/*
 * Base application class that wires up shared services in onCreate. In order, onCreate stores the
 * singleton, reads the vendor, fills AuthManager's static fields, registers navigator and service
 * URLs, names the storage directory, configures the shared HttpClient with a user agent, trust
 * store and hostname verifier, and finally registers a package install receiver. Methods marked
 * @BroadcastResponder react to app init, GPRS permission and update download finish. Subclasses
 * supply appId and isMainActivity and may override the protected hooks.
 */
package me.garsavio.model.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.webkit.CookieSyncManager;

import java.io.File;
import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;

import me.garsavio.G7Annotation.Application.G7Application;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Service.SV;
import me.garsavio.utils.storage.AppStorage;
import me.garsavio.common.utils.AppInstaller;
import me.garsavio.common.utils.DeviceInfo;
import me.garsavio.common.utils.VendorReader;
import me.garsavio.auth.AuthManager;
import me.garsavio.g7anno.annotation.BroadcastResponder;
import me.garsavio.http.HttpClient;
import me.garsavio.model.account.UserAccount;
import me.garsavio.model.broadcast.BootBroadcastReceiver;
import me.garsavio.model.refresh.RefreshManager;
import me.garsavio.model.refresh.RefreshType;
import me.garsavio.model.service.AppDownloadService;
import me.garsavio.model.stats.AppLaunchTracker;

public abstract class GarsavioApp extends G7Application {

	public final static String ACTION_APP_INIT = "me.garsavio.GarsavioApp.ACTION_APP_INIT";
	public final static String ACTION_FROM_NOTIF = "me.garsavio.GarsavioApp.ACTION_FROM_PULL";
	public static final String ACTION_USER_ALLOW_GPRS = "me.garsavio.GarsavioApp.ACTION_ALLOW_GPRS";

	public static final String APP_DOWNLOAD_URL = "http://appmaker.example/download/app/latest";

	public static final String KEY_IS_PRE_INSTALLED = "me.garsavio.GarsavioDoctor.Activities.WelcomeActivity.YUZHUANG";

	private static final String DEFAULT_VENDOR = "garsavio";

	public static FragmentActivity topMostActivity = null;

	public static boolean DEBUG = false;

	public static boolean HasCamera = true;

	/**
	 * Set in onCreate, so getInstance and getAppContext must only be used after onCreate has run.
	 */
	private static GarsavioApp sApplication = null;

	/**
	 * Starts as the default and is replaced in onCreate by VendorReader.readVendor, which is
	 * passed the current value.
	 */
	private String mVendor = DEFAULT_VENDOR;

	/**
	 * Created by registerBroadcast and cleared by unregisterBroadcast, so null means no receiver
	 * is held.
	 */
	private BroadcastReceiver mReceiver;

	public static Context getAppContext() {
		return sApplication.getApplicationContext();
	}

	public static GarsavioApp getInstance() {
		return sApplication;
	}

	public static void startDownloadUpdate(Context context) {
		// Any earlier download for this package is deleted first, so the download service starts
		// from a fresh file. The matching FINISH action is handled by onDownloadUpdateFinish.
		File f = new File(AppDownloadService.getFilePath(context
				.getPackageName()));
		if (f.exists()) {
			f.delete();
		}
		Intent intent = SV.getIntentFromId(context.getApplicationContext(),
				"download_app", "pkg", "me.garsavio.GarsavioDoctor", "url",
				"http://www.appmaker.example/download/app/latest/", "name",
				"健康助手");
		intent.setAction("me.garsavio.Common.Modules.CoinModule.DownloadApps.START");
		context.startService(intent);
	}

	public abstract int appId();

	/**
	 * Finds this pid among the running app processes. If no entry matches, it returns an empty
	 * string, and isMainProcess treats that as the main process because it contains no colon.
	 */
	public String findMyProcessName() {
		int pid = android.os.Process.myPid();
		ActivityManager actManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo processInfo : actManager
				.getRunningAppProcesses()) {
			if (processInfo.pid == pid) {
				return processInfo.processName;
			}
		}
		return "";
	}

	/**
	 * Request cache directory for android OS >= 4.
	 * 
	 * @return Cache directory to store the response of request.
	 */
	protected String getRequestCacheDir() {
		return AppStorage.getTempCachePath().getAbsolutePath();
	}

	/**
	 * max request cache size to use
	 * 
	 * @return Max cache size in bytes
	 */
	protected long getRequestCacheSize() {
		// 10 * 1024 * 1024 = 10,485,760 bytes.
		return 10 * 1024 * 1024;
	}

	/**
	 * SSL trust store handed to the http client.
	 * 
	 * @return an empty keystore of the default type, or null if it cannot be
	 *         created
	 */
	protected KeyStore getSSLTrustStore() {
		KeyStore trustStore = null;

		// try the default keystore
		try {
			// Loading with a null stream and a null password gives an empty store. Any failure
			// returns null, and onCreate then leaves the client's key store unchanged.
			trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
			trustStore.load(null, null);
		} catch (Exception ex) {
			trustStore = null;
		}

		return trustStore;
	}

	/**
	 * Hostname verifier handed to the http client. Override this method in
	 * the App application class to return a customized verifier.
	 */
	protected HostnameVerifier getSSLVerifier() {
		return new SslHostnameVerifier(this);
	}

	protected String getUserAgent() {
		return "SymptomChecker";
	}

	public String getVendor() {
		return this.mVendor;
	}

	@BroadcastResponder(action = ACTION_APP_INIT)
	protected void initApplication(Context ctx, Intent intent) {
		// Only the main process runs init work, so secondary processes of the same app do not
		// repeat the database, service, refresh and login steps.
		if (isMainProcess()) {
			initDB();

			UserAccount.getUser(GarsavioApp.this);

			BootBroadcastReceiver.startServices(this);

			// Flags three data types for refresh before any auto-login, so their screens reload
			// user data.
			RefreshManager.setRefresh(RefreshType.PATIENT_PROFILE_LIST);
			// 评论中昵称
			RefreshManager.setRefresh(RefreshType.COMMENT_NICKNAME);
			// 强制刷新个人中心的用户信息
			RefreshManager.setRefresh(RefreshType.USER_CENTER);

			// 如果自动登录
			UserAccount user = UserAccount.getUser(getAppContext());
			if (user.isLoggedIn()) {
				AuthManager
						.autoLogin(
								this,
								user,
								DeviceInfo.getInstance(getAppContext())
										.getDeviceId(), user.getAccountType(),
								false);
			}
		}
	}

	/**
	 * Empty hook and the first step of initApplication. Override it to prepare storage before the
	 * account is read.
	 */
	protected void initDB() {
	}

	/**
	 * Init http request cache.
	 */
	protected void initRequestCache() {
		// activate http cache for android >= version.4
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			try {
				File httpCacheDir = new File(getRequestCacheDir());
				if (!httpCacheDir.exists()) {
					httpCacheDir.mkdir();
				}
				long httpCacheSize = getRequestCacheSize();
				Class.forName("android.net.http.HttpResponseCache")
						.getMethod("install", File.class, long.class)
						.invoke(null, httpCacheDir, httpCacheSize);
			} catch (Exception httpResponseCacheNotAvailable) {
				httpResponseCacheNotAvailable.printStackTrace();
			}
		}
	}

	public abstract boolean isMainActivity(Activity act);

	/**
	 * Secondary Android processes are named package:suffix. For example, "pkg" gives true and
	 * "pkg:push" gives false.
	 */
	protected boolean isMainProcess() {
		String name = findMyProcessName();
		return !name.contains(":");
	}

	public boolean isVipEnabled() {
		return true;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned right after super.onCreate so that the static getters work in the steps below.
		sApplication = this;

		mVendor = VendorReader.readVendor(this, mVendor);
		CookieSyncManager.createInstance(this);
		// The result is discarded. The call runs before AppServerConfig.Vendor is read for
		// AuthManager.VENDOR below.
		AppServerConfig.getInstance(this);
		AuthManager.APP_ID = appId();
		AuthManager.APP_VERSION = VersionUtils.getShortAppVersion();
		AuthManager.API_VERSION = VersionUtils.getShortApiVersion();
		AuthManager.VENDOR = AppServerConfig.Vendor;

		// register URLs
		registerURLs(this);

		// init AppStorage
		String appName = getPackageName();
		// Keeps only the last package segment: "com.example.health" gives "health", and a name
		// with no dot is used whole.
		int pos = appName.lastIndexOf('.');
		if (pos >= 0) {
			appName = appName.substring(pos + 1);
		}
		AppStorage.setAppStorageDir(appName);

		// set http user agent and SSL args
		HttpClient httpClient = HttpClient.getInstance(this);
		httpClient.setUserAgent(getUserAgent());
		KeyStore sslTrustStore = this.getSSLTrustStore();
		// A null trust store or verifier leaves the client's current setting in place.
		if (sslTrustStore != null) {
			httpClient.setSSLKeyStore(sslTrustStore);
		}
		HostnameVerifier sslVerifier = this.getSSLVerifier();
		if (sslVerifier != null) {
			httpClient.setSSLVerifier(sslVerifier);
		}

		registerBroadcast();
	}

	@BroadcastResponder(action = "me.garsavio.Common.Modules.CoinModule.DownloadApps.FINISH")
	protected void onDownloadUpdateFinish(Context ctx, Intent intent) {
		// Installs from the path extra only when the pkg extra equals this app's package.
		// Downloads for other packages are ignored.
		if (intent.getStringExtra("pkg").equals(getPackageName())) {
			AppInstaller
					.installApp(this, intent.getStringExtra("path"));
		}
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		// Releases the package receiver registered at the end of onCreate.
		unregisterBroadcast();
	}

	@BroadcastResponder(action = GarsavioApp.ACTION_USER_ALLOW_GPRS)
	protected void onUserAllowGPRS(Context ctx, Intent intent) {

		DeviceInfo.getInstance(this).getConnectionType();
		// Unlike initApplication, this runs without a main process check and also records an app
		// launch before the same refresh and auto-login steps.
		AppLaunchTracker.appLaunched(this);
		RefreshManager.setRefresh(RefreshType.PATIENT_PROFILE_LIST);
		// 评论中昵称
		RefreshManager.setRefresh(RefreshType.COMMENT_NICKNAME);
		// 强制刷新个人中心的用户信息
		RefreshManager.setRefresh(RefreshType.USER_CENTER);
		// 如果自动登录
		UserAccount user = UserAccount.getUser(getAppContext());
		if (user.isLoggedIn()) {
			AuthManager
					.autoLogin(
							this,
							user,
							DeviceInfo.getInstance(getAppContext())
									.getDeviceId(), user.getAccountType(),
							false);
		}

	}

	@Override
	protected void onUserLaunchApp(Context ctx, Intent intent) {
		// init http request cache
		super.onUserLaunchApp(ctx, intent);
		// The HTTP cache is installed only in the main process, after the base class has handled
		// the launch.
		if (isMainProcess()) {
			initRequestCache();
		}
	}

	protected void registerBroadcast() {
		if (mReceiver == null) {
			mReceiver = new PackageReceiver(this);
		} else {
			unregisterBroadcast();
		}
		// Package added and replaced broadcasts carry a package: URI, so the filter needs the
		// package data scheme to match them.
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_PACKAGE_ADDED);
		filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
		filter.addDataScheme("package");
		registerReceiver(mReceiver, filter);
	}

	/**
	 * Register navigator and service URLs. Pls override this method to
	 * register customized URLs, and invoke the super method when appending
	 * child-logic.
	 */
	protected void registerURLs(Context cxt) {
		// Subclass overrides should call super so that both navigator and service URLs stay
		// registered.
		NV.explorePackage(cxt);
		SV.explorePackage(cxt);
	}

	protected void unregisterBroadcast() {
		// The null check makes a repeated call do nothing. Clearing the field marks that no
		// receiver is registered.
		if (mReceiver != null) {
			unregisterReceiver(mReceiver);
			mReceiver = null;
		}
	}
}
