package me.garsavio.model.network;

import org.json.JSONObject;

/**
 * Handed to the failure path when the server answers with a status outside 2xx. Its text is the
 * error_msg of the answer's body, or "HTTP " and the status when the body gives none.
 */
public class HttpCodeException extends Exception {
    private final int mHttpCode;

    public HttpCodeException(int httpCode, String content) {
        super(errorMessage(httpCode, content));
        mHttpCode = httpCode;
    }

    private static String errorMessage(int httpCode, String content) {
        try {
            return new JSONObject(content).optString("error_msg", "HTTP " + httpCode);
        } catch (Exception e) {
            return "HTTP " + httpCode;
        }
    }

    @Override
    public String toString() {
        return getMessage();
    }

    public int getHttpCode() {
        return mHttpCode;
    }
}
