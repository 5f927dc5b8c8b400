package me.garsavio.backend;

import com.sun.net.httpserver.Headers;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * One request as the stand-in received it: its query and form fields decoded, its cookies split.
 */
public final class BackendRequest {
    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final Map<String, String> form;
    public final Map<String, String> cookies = new HashMap<String, String>();
    public final Headers headers;
    public final String body;
    public final byte[] bytes;

    BackendRequest(String method, URI uri, Headers headers, byte[] bytes) throws UnsupportedEncodingException {
        this.method = method;
        this.path = uri.getPath();
        this.query = decode(uri.getRawQuery());
        this.headers = headers;
        this.bytes = bytes;
        this.body = new String(bytes, "UTF-8");
        String type = headers.getFirst("Content-Type");
        this.form = type != null && type.startsWith("application/x-www-form-urlencoded")
                ? decode(body) : new HashMap<String, String>();
        String cookieHeader = headers.getFirst("Cookie");
        if (cookieHeader != null) {
            for (String cookie : cookieHeader.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                cookies.put(pair[0], pair.length > 1 ? pair[1] : "");
            }
        }
    }

    /** The form field, else the query field, else null. */
    public String param(String name) {
        return form.containsKey(name) ? form.get(name) : query.get(name);
    }

    private static Map<String, String> decode(String text) throws UnsupportedEncodingException {
        Map<String, String> fields = new HashMap<String, String>();
        if (text != null && !text.isEmpty()) {
            for (String field : text.split("&")) {
                String[] pair = field.split("=", 2);
                fields.put(URLDecoder.decode(pair[0], "UTF-8"), pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "");
            }
        }
        return fields;
    }
}
