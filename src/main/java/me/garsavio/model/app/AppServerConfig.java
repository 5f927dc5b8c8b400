/*
 * Holds process-wide server settings (the API host, a web host, a user-agent string and a
 * query-style string of device and version fields) and static helpers that build media file names
 * and image URLs. getInstance creates one instance from the first Context it gets. The constructor
 * reads the on_test flag, then picks the host, then builds the stat string. Building that string
 * also overwrites the static Vendor field, which VersionUtils reads to format its vendor-tagged
 * version.
 */
package me.garsavio.model.app;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.ArrayList;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.common.utils.DeviceInfo;
import me.garsavio.common.utils.VendorReader;
import me.garsavio.model.ArrayResources;
import me.garsavio.model.BoolResources;
import me.garsavio.model.StringResources;
import me.garsavio.auth.AuthManager;

public final class AppServerConfig {

    public final static int    DownloadTimeOut = 9 * 1000;
    /**
     * Fallback passed to VendorReader and the starting value of Vendor, so Vendor reads as this
     * until getStatInfoList first runs.
     */
    public final static String DEFAULT_VENDOR = "examplevendor";

    private static final String MediaPath = "/media/";
    private static AppServerConfig mInstance = null;

    /**
     * Shared and mutable: getStatInfoList reassigns it on every call, and
     * VersionUtils.getVendoredAppVersion reads it.
     */
    public static String Vendor = DEFAULT_VENDOR;

    /**
     * Set once in the constructor; switchHost does not change it, so onlineWebHost keeps the
     * branch chosen at construction even after a later switchHost call.
     */
    private boolean mOnTest = false;

    private String mHost = null;

    private String mStatInfo = null;
    private String mUserAgent;

    private static int hostId = 0;

    /**
     * Cycles hostId through 0 to 19: from 19 it becomes 20, which the check resets to 0.
     */
    public static void chooseNextHost() {
        hostId = hostId + 1;

        if ( hostId >= 20 ) {
            hostId = 0;
        }
    }

    /**
     * Lazily creates the single instance with the first Context given; later calls return that
     * instance and ignore their argument.
     */
    public static AppServerConfig getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new AppServerConfig(context);
        }
        return mInstance;
    }

    private AppServerConfig(Context context) {

        // Must be read before switchHost, whose argument depends on it.
        mOnTest = context.getResources().getBoolean(BoolResources.on_test);

        switchHost(context, !mOnTest);

        initStatInfo(context);
    }

    /**
     * true uses the online_host resource; false uses the saved "test_server" index (default 0)
     * into the servers array, so index 2 picks the third entry and an index past the end throws
     * ArrayIndexOutOfBoundsException.
     */
    public void switchHost(Context context, boolean product) {

        if (product) {
            mHost = context.getString(StringResources.online_host);
        } else {
            int serverId = PreferenceUtils.get(context, "test_server", 0);

            mHost = context.getResources().getStringArray(ArrayResources.servers)[serverId];

            // Only the test branch passes the host to AuthManager.
            AuthManager.setHost(mHost);
        }
    }

    /**
     * mainHost, sslHost, onlineHost, onlineImageHost and onlineShareHost all return the same
     * mHost, so switchHost changes them together.
     */
    public String mainHost() {
        return mHost;
    }

    public String sslHost() {
        return mHost;
    }

    public String onlineHost() {
        return mHost;
    }

    /**
     * The only host getter that can differ from mHost: off test it returns a fixed web address.
     */
    public String onlineWebHost() {
        return mOnTest ? mHost : "http://www.healthapp.example";
    }

    public String onlineImageHost() {
        return mHost;
    }

    public String onlineShareHost() {
        return mHost;
    }

    public final String getStatInfo() {
        return mStatInfo;
    }

    /**
     * Built on the first call and cached, e.g. "ExampleHealthApp/2.0.0 (Android
     * <release>;<model>_by_<manufacturer>)".
     */
    public String getUserAgent() {
        if ( TextUtils.isEmpty(mUserAgent) ) {
            StringBuilder userAgent = new StringBuilder("ExampleHealthApp/");

            userAgent.append(VersionUtils.getShortAppVersion());
            userAgent.append(" (").append("Android ").append(android.os.Build.VERSION.RELEASE).append(";");
            userAgent.append(android.os.Build.MODEL).append("_by_").append(android.os.Build.MANUFACTURER).append(")");

            mUserAgent = userAgent.toString();
        }

        return mUserAgent;
    }

    /**
     * Returns a flat list that alternates key and value, 12 pairs in a fixed order, which
     * initStatInfo joins. "imei" and "device_id" carry the same id. URLEncoder.encode throws
     * NullPointerException on null; the app id, "android", the OS release and the vendor are added
     * without encoding.
     */
    public final ArrayList<String> getStatInfoList(Context context) {
        ArrayList<String> arg = new ArrayList<String>();

        arg.add("app");
        arg.add("" + GarsavioApp.getInstance().appId());

        arg.add("platform");
        arg.add("android");

        arg.add("systemVer");
        arg.add(Build.VERSION.RELEASE);

        arg.add("version");
        arg.add(URLEncoder.encode(VersionUtils.getShortApiVersion()));

        arg.add("app_ver");
        arg.add(URLEncoder.encode(VersionUtils.getShortAppVersion()));

        DeviceInfo devInfo = DeviceInfo.getInstance(context);

        arg.add("imei");
        arg.add(URLEncoder.encode(devInfo.getDeviceId()));

        arg.add("device_id");
        arg.add(URLEncoder.encode(devInfo.getDeviceId()));

        arg.add("mac");
        arg.add(URLEncoder.encode(devInfo.getMacAddress()));

        arg.add("secureId");
        arg.add(URLEncoder.encode(devInfo.getSecureId()));

        arg.add("installId");
        arg.add(URLEncoder.encode(devInfo.getInstallTime()));

        arg.add("phoneType");
        arg.add(URLEncoder.encode(String.format("%s_by_%s", Build.MODEL, Build.MANUFACTURER)));

        // Rereads the vendor on each call and stores it in the static Vendor before adding it as
        // the last value.
        Vendor = VendorReader.readVendor(context, DEFAULT_VENDOR);

        arg.add("vendor");
        arg.add(Vendor);

        return arg;
    }

    /**
     * Joins the list as key=value pairs separated by &, e.g. "app=7&platform=android&...". The i +
     * 1 check drops a trailing key that has no value, and the i > 0 check keeps & off the front.
     * The result stays fixed until this runs again.
     */
    public void initStatInfo(Context context) {
        ArrayList<String> argList = getStatInfoList(context);

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < argList.size(); i += 2) {
            if (i + 1 < argList.size()) {
                if (i > 0) {
                    sb.append("&");
                }
                sb.append(argList.get(i)).append("=").append(argList.get(i + 1));
            }
        }

        mStatInfo = sb.toString();
    }

    /**
     * 生成客户端用来存储媒体文件的本地名称
     */
    public static String getLocalMediaFileName(String mediaName) {
        // The dot and the encoding turn any name into one file name: "a/b c.jpg" becomes
        // ".a%2Fb+c.jpg".
        return "." + URLEncoder.encode(mediaName);
    }

    /**
     * Names starting with "http", including https, come back unchanged; "x.jpg" becomes
     * "/media/x.jpg".
     */
    public static String getMediaImageUrl(String image) {
        if (!image.startsWith("http")) {
            image = MediaPath + image;
        }
        return image;
    }

    // 缩略图：在文件名前加 "s_" 前缀
    public static String getMediaImageThumbUrl(String image) {
        String imageThumbUrl;

        int n = image.lastIndexOf("/");
        if (image.startsWith("http")) {
            imageThumbUrl = String.format("%ss_%s", image.substring(0, n + 1), image.substring(n + 1));
        }else {
            imageThumbUrl = String.format("%s%ss_%s", MediaPath, image.substring(0, n + 1), image.substring(n + 1));
        }
        return imageThumbUrl;
    }
}
