/*
 * Keeps cookies in memory under a domain|path|name key and mirrors each one as a JSON string under
 * the same key in a private SharedPreferences file. The constructor rebuilds them from that file
 * in a later process. Expiry is stored as an absolute time in milliseconds and turned back into a
 * max-age on load. All public methods are synchronized on the store.
 */
package me.garsavio.http;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A cookie store kept in the app's preferences, so that the server session outlives the process.
 */
public class PersistentCookieStore implements CookieStore {
    private static final String PREFS_NAME = "PersistentCookieStore";

    private final SharedPreferences mPrefs;
    /**
     * Insertion-ordered; add removes before putting, so a re-added cookie moves to the end.
     */
    private final Map<String, HttpCookie> mCookies = new LinkedHashMap<String, HttpCookie>();

    public PersistentCookieStore(Context context) {
        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        for (Object value : mPrefs.getAll().values()) {
            try {
                JSONObject json = new JSONObject((String) value);
                HttpCookie cookie = new HttpCookie(json.getString("name"), json.getString("value"));
                // A null domain or path is absent from the stored JSON, since JSONObject.put drops
                // null values, so the null fallback restores it.
                cookie.setDomain(json.optString("domain", null));
                cookie.setPath(json.optString("path", null));
                // Example: a cookie saved with max-age 3600 and loaded 600 s later gets max-age
                // 3000; a stored -1 keeps a session cookie.
                cookie.setMaxAge(json.getLong("expiry") < 0 ? -1
                        : (json.getLong("expiry") - System.currentTimeMillis()) / 1000);
                cookie.setSecure(json.optBoolean("secure"));
                cookie.setVersion(json.optInt("version"));
                mCookies.put(key(cookie), cookie);
            } catch (JSONException e) {
                // an unreadable entry is dropped
            }
        }
    }

    private static String key(HttpCookie cookie) {
        // Cookies with the same domain, path and name share a key, so the later one replaces the
        // earlier.
        return cookie.getDomain() + "|" + cookie.getPath() + "|" + cookie.getName();
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        // Cookies without a domain take the request host, so get can match them later.
        if (cookie.getDomain() == null && uri != null) {
            cookie.setDomain(uri.getHost());
        }
        String key = key(cookie);
        // The old entry is dropped first, so an already-expired cookie (max-age 0) only deletes
        // the stored one.
        mCookies.remove(key);
        SharedPreferences.Editor editor = mPrefs.edit().remove(key);
        if (!cookie.hasExpired()) {
            mCookies.put(key, cookie);
            JSONObject json = new JSONObject();
            try {
                json.put("name", cookie.getName()).put("value", cookie.getValue())
                        .put("domain", cookie.getDomain()).put("path", cookie.getPath())
                        .put("secure", cookie.getSecure()).put("version", cookie.getVersion())
                        .put("expiry", cookie.getMaxAge() < 0 ? -1
                                : System.currentTimeMillis() + cookie.getMaxAge() * 1000);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            editor.putString(key, json.toString());
        }
        // apply writes asynchronously; the in-memory map is already current.
        editor.apply();
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        List<HttpCookie> result = new ArrayList<HttpCookie>();
        for (HttpCookie cookie : getCookies()) {
            String domain = cookie.getDomain();
            if (domain != null && (domain.equalsIgnoreCase(uri.getHost())
                    || HttpCookie.domainMatches(domain, uri.getHost()))) {
                result.add(cookie);
            }
        }
        return result;
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        List<HttpCookie> result = new ArrayList<HttpCookie>();
        for (HttpCookie cookie : mCookies.values()) {
            if (!cookie.hasExpired()) {
                result.add(cookie);
            }
        }
        return result;
    }

    @Override
    public synchronized List<URI> getURIs() {
        List<URI> result = new ArrayList<URI>();
        for (HttpCookie cookie : getCookies()) {
            // One http URI per live cookie, so a domain with several cookies appears several
            // times.
            result.add(URI.create("http://" + cookie.getDomain() + "/"));
        }
        return result;
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        String key = key(cookie);
        // The uri is ignored; the cookie is found only by its key.
        mPrefs.edit().remove(key).apply();
        return mCookies.remove(key) != null;
    }

    @Override
    public synchronized boolean removeAll() {
        // Clears every entry in the preferences file, including ones that failed to load.
        mPrefs.edit().clear().apply();
        boolean had = !mCookies.isEmpty();
        mCookies.clear();
        return had;
    }
}
