package me.garsavio.backend;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The stand-in's answer: a status, a body and the cookies it sets.
 */
public final class BackendResponse {
    public final int status;
    public final String body;
    public final String contentType;
    /** A binary body, sent in place of body when set. */
    public byte[] bytes;
    public final List<String> cookies = new ArrayList<String>();

    private BackendResponse(int status, String body, String contentType) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    public static BackendResponse json(JSONObject json) {
        return new BackendResponse(200, json.toString(), "application/json; charset=utf-8");
    }

    public static BackendResponse json(JSONArray json) {
        return new BackendResponse(200, json.toString(), "application/json; charset=utf-8");
    }

    public static BackendResponse bytes(byte[] bytes, String contentType) {
        BackendResponse response = new BackendResponse(200, "", contentType);
        response.bytes = bytes;
        return response;
    }

    public static BackendResponse html(String html) {
        return new BackendResponse(200, html, "text/html; charset=utf-8");
    }

    public static BackendResponse status(int status, String text) {
        return new BackendResponse(status, text, "text/plain; charset=utf-8");
    }

    public BackendResponse setCookie(String name, String value) {
        cookies.add(name + "=" + value + "; Path=/");
        return this;
    }
}
