package me.garsavio.network.http;

/**
 * DEFAULT is a PlatformLogger, and the no-arg LoggingInterceptor constructor uses it.
 */
public interface Logger {
    void log(String message);

    /**
     * A {@link Logger} defaults output appropriate for the current platform.
     */
    Logger DEFAULT = new PlatformLogger();

}
