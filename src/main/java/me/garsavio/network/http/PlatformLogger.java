/*
 * Sends each log line to OkHttp's platform logger, Platform.get().log.
 */
package me.garsavio.network.http;

import com.squareup.okhttp.internal.Platform;

final class PlatformLogger implements Logger {
    @Override
    public void log(String message) {
        Platform.get().log(message);
    }
}
