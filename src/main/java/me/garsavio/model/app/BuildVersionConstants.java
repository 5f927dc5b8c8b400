/*
 * Fixed build number and three-part app and API version numbers, which VersionUtils copies and
 * formats into strings such as "2.0.0".
 */
package me.garsavio.model.app;

public final class BuildVersionConstants {

    public static final int BUILD_NUMBER = 160202;

    public static final int APP_MAJOR_VERSION = 2;
    public static final int APP_MINOR_VERSION = 0;
    public static final int APP_MINI_VERSION = 0;

    public static final int API_MAJOR_VERSION = 2;
    public static final int API_MINOR_VERSION = 0;
    public static final int API_MINI_VERSION = 0;
}
