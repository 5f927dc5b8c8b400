package me.garsavio.backend;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the stand-in holds: the data that backend-data.json starts it with (each area keeps its own
 * keys there), the sessions of logged-in users and the requests received. Endpoints run while
 * holding this object's lock; tests read and change it the same way.
 */
public final class BackendState {
    public final JSONObject data;
    private final Map<String, String> mSessions = new HashMap<String, String>();
    private final List<BackendRequest> mRequests = new ArrayList<BackendRequest>();

    BackendState() throws IOException {
        InputStream in = BackendState.class.getResourceAsStream("/backend-data.json");
        try {
            data = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (JSONException e) {
            throw new IOException(e);
        } finally {
            in.close();
        }
    }

    /** Opens a session for the user; the value goes in the "sessionid" cookie. */
    public synchronized String newSession(String username) {
        String id = UUID.randomUUID().toString();
        mSessions.put(id, username);
        return id;
    }

    /** The user whose session the request's cookie names, or null. */
    public synchronized String user(BackendRequest request) {
        return mSessions.get(request.cookies.get("sessionid"));
    }

    synchronized void record(BackendRequest request) {
        mRequests.add(request);
    }

    public synchronized List<BackendRequest> requests() {
        return new ArrayList<BackendRequest>(mRequests);
    }
}
