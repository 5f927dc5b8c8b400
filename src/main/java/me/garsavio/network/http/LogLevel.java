/*
 * Integer log levels for LoggingInterceptor; values() returns a copy, so callers cannot alter the
 * shared array.
 */
package me.garsavio.network.http;

public final class LogLevel {
    public static final int NONE = 1;
    public static final int BASIC = 2;
    public static final int HEADERS = 3;
    public static final int BODY = 4;
    private static final int[] VALUES = {NONE, BASIC, HEADERS, BODY};

    private LogLevel() {
    }

    public static int[] values() {
        return VALUES.clone();
    }
}
