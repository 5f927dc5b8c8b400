package me.garsavio.backend;

import org.json.JSONObject;

/**
 * The app start's endpoints: the launch request (the newest version and where its package is,
 * clinics, cities, the service phone, the VIP centre page), its paths made absolute on the host the
 * app asked, and the update package itself.
 */
final class AppStartEndpoints implements BackendServer.Area {
    @Override
    public void register(BackendServer server) {
        server.handle("/personal_doctor/launch_request/", (request, state) -> {
            JSONObject launch = new JSONObject(state.data.getJSONObject("launch_request").toString());
            String host = "http://" + request.headers.getFirst("Host");
            launch.put("update", host + launch.getString("update"));
            launch.put("member_center_wap_url", host + launch.getString("member_center_wap_url"));
            return BackendResponse.json(launch);
        });
        server.handle("/static/FamilyDoctor.apk", (request, state) ->
                BackendResponse.bytes(("update " + state.data.getJSONObject("launch_request").getString("version")).getBytes("UTF-8"),
                        "application/vnd.android.package-archive"));
    }
}
