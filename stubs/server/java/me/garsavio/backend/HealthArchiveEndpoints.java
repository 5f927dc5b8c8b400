package me.garsavio.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The health archive's endpoints: each user's family records (data key "ehr_records", by
 * username, each with its user_info, the answers of the health condition form under "condition",
 * where a doctor's "present_illness" items and "family_history" text may be added as tests do,
 * and the doctors' records "emr" that tests add), the choices of that form ("ehr_choices") and the
 * price of a record past the free ones ("ehr_free_records", "ehr_record_goods"). A record past the free ones is kept
 * unpaid, out of the list, until the payment area sets its "paid".
 */
final class HealthArchiveEndpoints implements BackendServer.Area {
    private static final String[] USER_FIELDS = {"name", "sex", "born_time", "cellphone", "married", "pregnant",
            "has_child", "image", "due_date", "identity_card", "height", "weight", "email"};
    private static final int PAGE_SIZE = 20;

    @Override
    public void register(BackendServer server) {
        server.handle("/personal_doctor/user/record_list/", (request, state) -> {
            JSONArray list = new JSONArray();
            JSONArray records = records(request, state);
            for (int i = 0; records != null && i < records.length(); i++) {
                JSONObject record = records.getJSONObject(i);
                if (record.optBoolean("paid")) {
                    list.put(listItem(record));
                }
            }
            return records == null ? login() : BackendResponse.json(new JSONObject().put("ehr_list", list));
        });
        server.handle("/personal_doctor/user/add_record/", (request, state) -> {
            JSONArray records = records(request, state);
            String relation = request.param("relation");
            if (records == null) {
                return login();
            }
            if (relation == null || relation.trim().isEmpty()) {
                return BackendResponse.json(new JSONObject().put("error_msg", "请选择与您的关系"));
            }
            if ("自己".equals(relation) && own(records) != null) {
                return BackendResponse.json(new JSONObject().put("already_added", true)
                        .put("error_msg", "您已经添加过自己的档案"));
            }
            int paid = 0;
            for (int i = 0; i < records.length(); i++) {
                paid += records.getJSONObject(i).optBoolean("paid") ? 1 : 0;
            }
            boolean free = paid < state.data.optInt("ehr_free_records");
            JSONObject record = newRecord(state, records, relation, free);
            return BackendResponse.json(new JSONObject().put("ehr_id", String.valueOf(record.getInt("ehr_id")))
                    .put("need_to_pay", !free).put("already_added", false));
        });
        server.handle("/ehr/personal_record/detail/my/", (request, state) -> {
            JSONArray records = records(request, state);
            JSONObject own = records == null ? null : own(records);
            return records == null ? login() : BackendResponse.json(own == null
                    ? new JSONObject().put("ehr_id", -1).put("user_info", new JSONObject()) : detail(own));
        });
        server.handle("/ehr/*/personal_record/detail/", (request, state) -> {
            JSONObject record = record(request, state, segment(request, 2));
            return record == null ? BackendResponse.status(404, "no record") : BackendResponse.json(detail(record));
        });
        server.handle("/ehr/personal_record/create/", (request, state) -> {
            JSONArray records = records(request, state);
            if (records == null) {
                return login();
            }
            if (own(records) != null) {
                return BackendResponse.json(new JSONObject().put("success", false).put("error_msg", "您已经添加过自己的档案"));
            }
            JSONObject record = newRecord(state, records, "自己", true);
            update(record, request);
            AccountEndpoints.advance(state, state.user(request), "to_create_record", "to_create_archive");
            return BackendResponse.json(new JSONObject().put("success", true).put("ehr_id", record.getInt("ehr_id")));
        });
        server.handle("/ehr/*/personal_record/update/", (request, state) -> {
            JSONObject record = record(request, state, segment(request, 2));
            if (record == null) {
                return BackendResponse.status(404, "no record");
            }
            update(record, request);
            return BackendResponse.json(new JSONObject().put("success", true).put("ehr_id", record.getInt("ehr_id")));
        });
        server.handle("/ehr/medical_history/get_choices/", (request, state) ->
                BackendResponse.json(state.data.getJSONObject("ehr_choices")));
        server.handle("/ehr/medical_history/*/create/", (request, state) -> {
            JSONObject record = record(request, state, segment(request, 3));
            if (record == null) {
                return BackendResponse.json(new JSONObject().put("success", false).put("error_msg", "档案不存在"));
            }
            record.put("condition", new JSONObject(request.body));
            if ("自己".equals(record.optString("relation"))) {
                String user = state.user(request);
                String vip = UserCenterEndpoints.status(UserCenterEndpoints.vip(state, user));
                AccountEndpoints.advance(state, user, "to_create_archive", "vip".equals(vip) ? "vip" : "vip_expired");
            }
            return BackendResponse.json(new JSONObject().put("success", true));
        });
        server.handle("/ehr/emr/personal_record/habit/", (request, state) -> {
            JSONObject record = record(request, state, request.param("ehr_id"));
            return record == null ? BackendResponse.status(404, "no record")
                    : BackendResponse.json(new JSONObject().put("habit_v2", habits(record.optJSONObject("condition"))));
        });
        server.handle("/ehr/emr/personal_record/health_archive/detail/", (request, state) -> {
            JSONObject record = record(request, state, request.param("ehr_id"));
            return record == null ? BackendResponse.status(404, "no record")
                    : BackendResponse.json(history(state, record.optJSONObject("condition")));
        });
        server.handle("/ehr/emr/health_record/my/", (request, state) -> {
            JSONArray records = records(request, state);
            String id = request.param("ehr_id");
            JSONObject record = id != null ? record(request, state, id) : records == null ? null : own(records);
            if (record == null) {
                return BackendResponse.status(404, "no record");
            }
            JSONArray emr = record.getJSONArray("emr");
            JSONArray page = new JSONArray();
            String pageParam = request.param("page");
            int first = (Math.max(1, pageParam == null ? 1 : Integer.parseInt(pageParam)) - 1) * PAGE_SIZE;
            for (int i = first; i < emr.length() && i < first + PAGE_SIZE; i++) {
                page.put(emr.get(i));
            }
            record.put("emr_seen", emr.length());
            return BackendResponse.json(page);
        });
        server.handle("/api/v5/order/payment_info", (request, state) -> {
            String ehrId = new JSONObject(request.param("info")).optString("ehr_id");
            if (!"pcp_record".equals(request.param("type")) || record(request, state, ehrId) == null) {
                return BackendResponse.status(404, "no goods");
            }
            return BackendResponse.json(state.data.getJSONObject("ehr_record_goods"));
        });
    }

    private static BackendResponse login() {
        return BackendResponse.status(403, "login required");
    }

    /** The session user's records, made on first use; null without a session. */
    private static JSONArray records(BackendRequest request, BackendState state) throws JSONException {
        String user = state.user(request);
        if (user == null) {
            return null;
        }
        JSONObject all = state.data.optJSONObject("ehr_records");
        if (all == null) {
            all = new JSONObject();
            state.data.put("ehr_records", all);
        }
        if (!all.has(user)) {
            all.put(user, new JSONArray());
        }
        return all.getJSONArray(user);
    }

    /** The session user's record with this id, or null. */
    private static JSONObject record(BackendRequest request, BackendState state, String id) throws JSONException {
        JSONArray records = records(request, state);
        for (int i = 0; records != null && i < records.length(); i++) {
            if (String.valueOf(records.getJSONObject(i).getInt("ehr_id")).equals(id)) {
                return records.getJSONObject(i);
            }
        }
        return null;
    }

    /** The name on the user's own record, or "". */
    static String ownName(BackendState state, String user) throws JSONException {
        JSONObject all = state.data.optJSONObject("ehr_records");
        JSONObject own = all == null || !all.has(user) ? null : own(all.getJSONArray(user));
        return own == null ? "" : own.getJSONObject("user_info").optString("name");
    }

    private static JSONObject own(JSONArray records) throws JSONException {
        for (int i = 0; i < records.length(); i++) {
            if ("自己".equals(records.getJSONObject(i).optString("relation"))) {
                return records.getJSONObject(i);
            }
        }
        return null;
    }

    private static String segment(BackendRequest request, int index) {
        return request.path.split("/")[index];
    }

    private static JSONObject newRecord(BackendState state, JSONArray records, String relation, boolean paid)
            throws JSONException {
        int id = state.data.optInt("ehr_next_id", 1);
        state.data.put("ehr_next_id", id + 1);
        JSONObject record = new JSONObject().put("ehr_id", id).put("relation", relation).put("paid", paid)
                .put("user_info", new JSONObject().put("id", id)).put("emr", new JSONArray()).put("emr_seen", 0);
        records.put(record);
        return record;
    }

    private static void update(JSONObject record, BackendRequest request) throws JSONException {
        JSONObject info = record.getJSONObject("user_info");
        for (String field : USER_FIELDS) {
            String value = request.param(field);
            if (value != null) {
                info.put(field, value);
            }
        }
    }

    private static boolean filled(JSONObject info, String... fields) throws JSONException {
        for (String field : fields) {
            if (info.optString(field).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    private static JSONObject listItem(JSONObject record) throws JSONException {
        JSONObject info = record.getJSONObject("user_info");
        return new JSONObject().put("ehr_id", String.valueOf(record.getInt("ehr_id")))
                .put("name", info.optString("name")).put("relation", record.optString("relation"))
                .put("image", info.optString("image"))
                .put("need_update_record", !filled(info, "name", "sex", "born_time"))
                .put("basic_info_badge", !filled(info, "height", "weight", "married"))
                .put("medical_history_badge", !record.has("condition"))
                .put("habit_info_badge", !record.has("condition"))
                .put("update_emr_badge", record.getJSONArray("emr").length() > record.optInt("emr_seen"));
    }

    private static JSONObject detail(JSONObject record) throws JSONException {
        JSONObject info = new JSONObject(record.getJSONObject("user_info").toString());
        for (String number : new String[]{"height", "weight"}) {
            if (info.has(number)) {
                info.put(number, Double.parseDouble(info.getString(number)));
            }
        }
        return new JSONObject().put("ehr_id", record.getInt("ehr_id")).put("user_info", info)
                .put("medical_history", new JSONObject().put("has_badge", !record.has("condition")))
                .put("has_new_emr", record.getJSONArray("emr").length() > record.optInt("emr_seen"));
    }

    /** The form's answers as the app shows them: its codes in words. */
    private static JSONObject habits(JSONObject condition) throws JSONException {
        JSONObject habits = new JSONObject();
        if (condition != null) {
            habits.put("drink", word(condition.optString("drink"))).put("smoke", word(condition.optString("smoke")))
                    .put("meals", word(condition.optString("meal"))).put("sleep", word(condition.optString("sleep")))
                    .put("toilet", word(condition.optString("toilet"))).put("drug", word(condition.optString("drug")));
        }
        return habits;
    }

    private static String word(String code) {
        switch (code) {
            case "yes": return "是";
            case "no": return "否";
            case "ever": return "已戒";
            case "never": return "从不";
            case "occasional": return "偶尔";
            case "often": return "经常";
            case "everyday": return "每天";
            case "good": return "良好";
            case "general": return "一般";
            case "bad": return "较差";
            default: return code;
        }
    }

    private static JSONObject history(BackendState state, JSONObject condition) throws JSONException {
        JSONObject choices = state.data.getJSONObject("ehr_choices");
        JSONArray illness = condition == null ? null : condition.optJSONArray("present_illness");
        JSONObject history = new JSONObject().put("family_history_v2", new JSONObject()
                        .put("text", condition == null ? "" : condition.optString("family_history")))
                .put("allergic_history_v2", new JSONObject().put("list", new JSONArray()))
                .put("present_illness_v2", new JSONObject().put("list", illness == null ? new JSONArray() : illness));
        history.put("past_history_v2", new JSONObject().put("list", chosen(choices.getJSONArray("disease_list"),
                condition == null ? null : condition.optJSONArray("diseases"))));
        history.put("checks_v2", new JSONObject().put("list", chosen(choices.getJSONArray("checking_list"),
                condition == null ? null : condition.optJSONArray("checks"))));
        if (condition != null) {
            history.put("health_status", word(condition.optString("health_status")));
            if ("yes".equals(condition.optString("allergy"))) {
                history.getJSONObject("allergic_history_v2").getJSONArray("list").put(new JSONObject().put("id", "1")
                        .put("name", word("yes")).put("title", word("yes")).put("sub_title", ""));
            }
        }
        return history;
    }

    /** The choices whose ids were picked, as history items. */
    private static JSONArray chosen(JSONArray choices, JSONArray ids) throws JSONException {
        JSONArray items = new JSONArray();
        for (int i = 0; ids != null && i < ids.length(); i++) {
            for (int j = 0; j < choices.length(); j++) {
                JSONObject choice = choices.getJSONObject(j);
                if (choice.getString("id").equals(ids.getString(i))) {
                    items.put(new JSONObject().put("id", choice.getString("id")).put("name", choice.getString("name"))
                            .put("title", choice.getString("name")).put("sub_title", ""));
                }
            }
        }
        return items;
    }
}
