package me.garsavio.backend;

import org.json.JSONObject;

/**
 * The test settings screen's endpoint: the username of the session's user ("" without one).
 */
final class TestEndpoints implements BackendServer.Area {
    @Override
    public void register(BackendServer server) {
        server.handle("/api/test/username", (request, state) -> {
            String user = state.user(request);
            return BackendResponse.json(new JSONObject().put("username", user == null ? "" : user));
        });
    }
}
