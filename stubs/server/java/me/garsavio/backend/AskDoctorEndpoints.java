package me.garsavio.backend;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asking a doctor: problems with their posts (data key "problems"), problem lists by page,
 * assessments (tags under "assess_tags") and doctors' details ("doctors"). A problem holds its
 * post groups oldest first; reply and close stand for what a doctor does on the server.
 */
public final class AskDoctorEndpoints implements BackendServer.Area {
    static final int PAGE_SIZE = 20;
    private static final String PREFIX = "/personal_doctor/follow_consult_problem/";

    @Override
    public void register(BackendServer server) {
        server.handle(PREFIX + "create/", (request, state) -> create(request, state));
        server.handle(PREFIX + "append/", (request, state) -> append(request, state));
        server.handle(PREFIX + "detail/", (request, state) -> detail(request, state));
        server.handle(PREFIX + "list/", (request, state) -> list(request, state, false));
        server.handle("/personal_doctor/online_referral/user/problem/list/", (request, state) -> list(request, state, true));
        server.handle(PREFIX + "assess/", (request, state) -> assess(request, state));
        server.handle("/api/v6/assess_info", (request, state) -> BackendResponse.json(state.data.getJSONObject("assess_tags")));
        server.handle("/personal_doctor/doctor/detail/", (request, state) -> {
            JSONObject doctor = doctor(state, request.param("doctor_id"));
            return doctor == null ? BackendResponse.status(404, "no doctor") : BackendResponse.json(doctor);
        });
    }

    /** Adds a doctor's post to the problem, as a group of its own. */
    public static void reply(BackendState state, String problemId, int contentType, String content) throws JSONException {
        JSONObject problem = problem(state, problemId);
        JSONObject post = new JSONObject().put("content_type", contentType).put("content", content);
        if (contentType != 49) {
            post.put("content", "").put("media_uri", content);
        }
        addGroup(problem, 67, new JSONArray().put(post));
        problem.put("has_answer", true);
    }

    /** Closes the problem, saying when; the user is then asked to assess it. */
    public static void close(BackendState state, String problemId) throws JSONException {
        problem(state, problemId).put("status", 5).put("need_assess", true).put("close_type", 1)
                .put("close_info", new SimpleDateFormat("问题已于yyyy-MM-dd HH:mm关闭", Locale.CHINA).format(new Date()));
    }

    public static JSONObject problem(BackendState state, String id) throws JSONException {
        JSONArray problems = state.data.getJSONArray("problems");
        for (int i = 0; i < problems.length(); i++) {
            if (problems.getJSONObject(i).getString("problem_id").equals(id)) {
                return problems.getJSONObject(i);
            }
        }
        return null;
    }

    private static BackendResponse create(BackendRequest request, BackendState state) throws JSONException {
        JSONArray posts = new JSONArray(request.param("content"));
        if (posts.length() == 0) {
            return BackendResponse.status(400, "no posts");
        }
        String id = addProblem(state, String.valueOf(state.user(request)), request.param("doctor_id"), posts);
        problem(state, id).put("notice_id", request.param("notice_id"));
        return BackendResponse.json(new JSONObject().put("problem_id", id));
    }

    /** Adds the owner's problem with its first posts, to the doctor when one is given; returns its id. */
    public static String addProblem(BackendState state, String owner, String doctorId, JSONArray posts) throws JSONException {
        JSONArray problems = state.data.getJSONArray("problems");
        String id = String.valueOf(problems.length() + 1);
        String title = "";
        for (int i = 0; i < posts.length() && title.isEmpty(); i++) {
            if (posts.getJSONObject(i).getInt("content_type") == 49) {
                title = posts.getJSONObject(i).getString("content");
            }
        }
        JSONObject problem = new JSONObject().put("problem_id", id).put("owner", owner)
                .put("status", 1).put("title", title).put("created_time", System.currentTimeMillis())
                .put("referral", false).put("post_groups", new JSONArray())
                .put("ehr_name", HealthArchiveEndpoints.ownName(state, owner));
        JSONObject doctor = doctor(state, doctorId);
        if (doctor != null) {
            problem.put("doctor", doctor);
        }
        addGroup(problem, 49, posts);
        problems.put(problem);
        return id;
    }

    private static BackendResponse append(BackendRequest request, BackendState state) throws JSONException {
        JSONObject problem = problem(state, request.param("problem_id"));
        if (problem == null) {
            return BackendResponse.status(404, "no problem");
        }
        if (problem.getInt("status") == 5) {
            return BackendResponse.status(400, "closed");
        }
        addGroup(problem, 49, new JSONArray(request.param("content")));
        return BackendResponse.json(new JSONObject().put("exceed_limit_string", ""));
    }

    private static BackendResponse detail(BackendRequest request, BackendState state) throws JSONException {
        JSONObject problem = problem(state, request.param("problem_id"));
        if (problem == null) {
            return BackendResponse.status(404, "no problem");
        }
        JSONObject detail = new JSONObject(problem.toString());
        detail.put("is_mine", problem.getString("owner").equals(String.valueOf(state.user(request))))
                .put("is_online_referral", problem.getBoolean("referral"));
        detail.remove("owner");
        return BackendResponse.json(detail);
    }

    /** The session user's problems, newest first, PAGE_SIZE a page from page 1. */
    private static BackendResponse list(BackendRequest request, BackendState state, boolean referral) throws JSONException {
        JSONArray problems = state.data.getJSONArray("problems");
        String owner = String.valueOf(state.user(request));
        int first = (Integer.parseInt(request.param("page")) - 1) * PAGE_SIZE;
        JSONArray items = new JSONArray();
        int index = 0;
        for (int i = problems.length() - 1; i >= 0 && items.length() < PAGE_SIZE; i--) {
            JSONObject problem = problems.getJSONObject(i);
            if (!problem.getString("owner").equals(owner) || problem.getBoolean("referral") != referral || index++ < first) {
                continue;
            }
            JSONObject doctor = problem.optJSONObject("doctor");
            String doctorName = doctor == null ? "" : doctor.optString("name");
            String clinic = doctor == null ? "" : doctor.optString("clinic");
            boolean open = problem.getInt("status") != 5;
            if (referral) {
                items.put(new JSONObject().put("status", open ? "created" : "closed").put("ehr_name", problem.get("ehr_name"))
                        .put("problem", new JSONObject().put("id", problem.get("problem_id")).put("title", problem.get("title"))
                                .put("clinic", clinic).put("time", problem.get("created_time")))
                        .put("doctor", new JSONObject().put("name", doctorName)));
            } else {
                items.put(new JSONObject().put("id", problem.get("problem_id")).put("title", problem.get("title"))
                        .put("time", problem.get("created_time")).put("status", open ? "进行中" : "已关闭")
                        .put("ehr_name", problem.get("ehr_name"))
                        .put("doctor", new JSONObject().put("name", doctorName).put("clinic", clinic)));
            }
        }
        return BackendResponse.json(new JSONObject().put(referral ? "problem_list" : "follow_consult_list", items));
    }

    private static BackendResponse assess(BackendRequest request, BackendState state) throws JSONException {
        JSONObject problem = problem(state, request.param("problem_id"));
        if (problem == null || !problem.optBoolean("need_assess")) {
            return BackendResponse.status(400, "nothing to assess");
        }
        problem.put("need_assess", false).put("assessment", new JSONObject().put("type", request.param("type"))
                .put("tags", request.param("tags")).put("content", request.param("content"))
                .put("add_blacklist", Boolean.parseBoolean(request.param("add_blacklist"))));
        return BackendResponse.json(new JSONObject());
    }

    private static JSONObject doctor(BackendState state, String id) throws JSONException {
        JSONArray doctors = state.data.getJSONArray("doctors");
        for (int i = 0; i < doctors.length(); i++) {
            if (doctors.getJSONObject(i).optString("id").equals(id)) {
                return doctors.getJSONObject(i);
            }
        }
        return null;
    }

    private static void addGroup(JSONObject problem, int userType, JSONArray posts) throws JSONException {
        for (int i = 0; i < posts.length(); i++) {
            posts.getJSONObject(i).put("user_type", userType);
        }
        problem.getJSONArray("post_groups").put(new JSONObject().put("created_time", System.currentTimeMillis()).put("posts", posts));
    }
}
