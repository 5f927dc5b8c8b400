/*
 * Formats the build constants into version strings. The long forms add a "Build" prefix and the
 * build number, the short forms keep only the three parts, and the vendored form appends
 * AppServerConfig.Vendor.
 */
package me.garsavio.model.app;

public final class VersionUtils {

    public static final int BUILD_NUMBER = BuildVersionConstants.BUILD_NUMBER;

    private static final int APP_MAJOR_VERSION = BuildVersionConstants.APP_MAJOR_VERSION;
    private static final int APP_MINOR_VERSION = BuildVersionConstants.APP_MINOR_VERSION;
    private static final int APP_MINI_VERSION = BuildVersionConstants.APP_MINI_VERSION;

    public static final int API_MAJOR_VERSION = BuildVersionConstants.API_MAJOR_VERSION;
    public static final int API_MINOR_VERSION = BuildVersionConstants.API_MINOR_VERSION;
    public static final int API_MINI_VERSION = BuildVersionConstants.API_MINI_VERSION;

    /**
     * With the current constants this gives "Build 2.0.0.160202"; getAppVersion builds the same
     * shape from the app numbers.
     */
    public static String getApiVersion() {
        return String.format("Build %d.%d.%d.%d", API_MAJOR_VERSION, API_MINOR_VERSION, API_MINI_VERSION, BUILD_NUMBER);
    }

    public static String getAppVersion() {
        return String.format("Build %d.%d.%d.%d", APP_MAJOR_VERSION, APP_MINOR_VERSION, APP_MINI_VERSION, BUILD_NUMBER);
    }

    public static String getShortApiVersion() {
        return String.format("%d.%d.%d", API_MAJOR_VERSION, API_MINOR_VERSION, API_MINI_VERSION);
    }

    /**
     * Gives "2.0.0" now. The user agent, the stat string and a preference key all use it, so
     * changing the app numbers changes all of them.
     */
    public static String getShortAppVersion() {
        return String.format("%d.%d.%d", APP_MAJOR_VERSION, APP_MINOR_VERSION, APP_MINI_VERSION);
    }

    /**
     * Gives e.g. "Build 2.0.0.160202 examplevendor". The default vendor shows until
     * AppServerConfig has built its stat list.
     */
    public static String getVendoredAppVersion() {
        return String.format("%s %s", getAppVersion(), AppServerConfig.Vendor);
    }
}
