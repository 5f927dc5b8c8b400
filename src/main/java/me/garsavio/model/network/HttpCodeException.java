package me.garsavio.model.network;

/**
 * Handed to the failure path when the server answers with a status outside 2xx.
 */
public class HttpCodeException extends Exception {
    private final int mHttpCode;

    public HttpCodeException(int httpCode) {
        super("HTTP " + httpCode);
        mHttpCode = httpCode;
    }

    public int getHttpCode() {
        return mHttpCode;
    }
}
