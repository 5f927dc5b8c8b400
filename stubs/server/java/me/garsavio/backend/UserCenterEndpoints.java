package me.garsavio.backend;

import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user center's and VIP's endpoints: a user's VIP state and balance (kept in the payment
 * account, see PaymentEndpoints.account), the VIP plans ("vip_types", each lasting its "days"), VIP
 * cards ("vip_cards", by number, each naming its plan's "service_type": only cards that tests put
 * there exist), the VIP centre page, feedback (kept under "feedbacks"), the handsel VIP activity
 * ("handsel_vip_activity", which grants nothing) and a phone bound to the VIP by SMS code (the code
 * kept under "sms_codes"). A VIP term starts when a paid VIP order is settled or a card is bound,
 * and ends after its plan's days; a plan bought while another one runs replaces it from now on, the
 * same plan extends it.
 */
final class UserCenterEndpoints implements BackendServer.Area {
    private static final long DAY = 24L * 3600 * 1000;

    @Override
    public void register(BackendServer server) {
        server.handle("/personal_doctor/vip_info/", (request, state) -> withUser(request, state, account -> {
            JSONObject plan = plan(state, account.optString("vip_type"));
            return new JSONObject().put("status", status(account)).put("balance", account.getDouble("balance"))
                    .put("expired_time", account.optLong("vip_expired_time"))
                    .put("service_type_name", plan == null ? "" : plan.getString("name"))
                    .put("can_upgrade", "vip".equals(status(account)) && upgrades(state, plan).length() > 0);
        }));
        server.handle("/personal_doctor/vip/type_list/", (request, state) -> withUser(request, state, account -> {
            if ("true".equals(request.param("need_all"))) {
                return new JSONObject().put("vip_type_list", state.data.getJSONArray("vip_types"));
            }
            return upgradeList(state, account);
        }));
        server.handle("/personal_doctor/vip_card/bind/", (request, state) -> withUser(request, state, account -> {
            JSONObject card = state.data.getJSONObject("vip_cards").optJSONObject(String.valueOf(request.param("card_num")));
            if (card == null || plan(state, card.getString("service_type")) == null) {
                return new JSONObject().put("success", false).put("error_msg", "会员卡号不存在");
            }
            if (card.has("user")) {
                return new JSONObject().put("success", false).put("error_msg", "该会员卡已被使用");
            }
            String user = state.user(request);
            card.put("user", user);
            account.put("vip_type", card.getString("service_type"));
            startTerm(state, account);
            AccountEndpoints.advance(state, user, "to_bind_card", "to_select_doctor");
            return new JSONObject().put("success", true)
                    .put("service_desc", plan(state, card.getString("service_type")).getJSONArray("privileges"));
        }));
        server.handle("/personal_doctor/vip/center/", (request, state) -> {
            String user = state.user(request);
            JSONObject account = user == null ? null : vip(state, user);
            JSONObject plan = account == null ? null : plan(state, account.optString("vip_type"));
            String text = plan == null ? "您还不是会员" : String.format(Locale.US, "%s（%s）：%s", plan.getString("name"),
                    "vip".equals(status(account)) ? "有效" : "已过期", plan.getJSONArray("privileges").join("，"));
            return BackendResponse.html("<html><body><h3>会员特权</h3><p>" + text + "</p></body></html>");
        });
        server.handle("/api/feedback/", (request, state) -> {
            String content = request.param("content");
            if (content == null || content.isEmpty()) {
                return BackendResponse.status(400, "反馈内容为空");
            }
            state.data.getJSONArray("feedbacks").put(new JSONObject().put("user", state.user(request))
                    .put("content", content).put("app_version", request.param("app_version"))
                    .put("device_id", request.param("device_id")));
            return BackendResponse.json(new JSONObject().put("success", true));
        });
        server.handle("/api/temp/handsel_vip_activity", (request, state) -> {
            JSONObject activity = state.data.getJSONObject("handsel_vip_activity");
            return BackendResponse.json(new JSONObject().put("success", activity.has("title"))
                    .put("title", activity.optString("title")).put("content", activity.optString("content")));
        });
        server.handle("/api/vip/bind_phone/", (request, state) -> withUser(request, state, account -> {
            String phone = request.param("phone");
            if (phone == null || !phone.matches("[0-9]{11}")) {
                return new JSONObject().put("success", false).put("error_msg", "请输入正确的手机号");
            }
            state.data.getJSONObject("sms_codes").put(phone, String.format(Locale.US, "%06d", (int) (Math.random() * 1000000)));
            return new JSONObject().put("success", true);
        }));
        server.handle("/api/vip/confirm_verify_code/", (request, state) -> withUser(request, state, account -> {
            String phone = request.param("phone");
            String code = request.param("verify_code");
            if (phone == null || code == null || !code.equals(state.data.getJSONObject("sms_codes").optString(phone, null))) {
                return new JSONObject().put("success", false).put("error_msg", "验证码错误");
            }
            state.data.getJSONObject("sms_codes").remove(phone);
            account.put("vip_phone", phone);
            return new JSONObject().put("success", true);
        }));
    }

    private interface Answer {
        JSONObject answer(JSONObject account) throws Exception;
    }

    private static BackendResponse withUser(BackendRequest request, BackendState state, Answer answer) throws Exception {
        String user = state.user(request);
        if (user == null) {
            return BackendResponse.status(403, "请先登录");
        }
        return BackendResponse.json(answer.answer(vip(state, user)));
    }

    /**
     * The user's payment account, with a term started for each VIP order paid since the last look.
     */
    static JSONObject vip(BackendState state, String user) throws JSONException {
        JSONObject account = PaymentEndpoints.account(state, user);
        JSONObject orders = state.data.getJSONObject("payment").optJSONObject("orders");
        int paid = 0;
        for (Iterator<String> ids = orders == null ? null : orders.keys(); ids != null && ids.hasNext(); ) {
            JSONObject order = orders.getJSONObject(ids.next());
            if (order.getString("user").equals(user) && "personal_doctor_vip".equals(order.getString("type"))
                    && order.optBoolean("settled")) {
                paid++;
            }
        }
        for (int seen = account.optInt("vip_orders_seen"); seen < paid; seen++) {
            startTerm(state, account);
        }
        return account.put("vip_orders_seen", paid);
    }

    /** The plans to upgrade to, with the running plan's days left and their worth, taken off an upgrade. */
    static JSONObject upgradeList(BackendState state, JSONObject account) throws JSONException {
        JSONObject plan = plan(state, account.optString("vip_type"));
        long left = "vip".equals(status(account)) ? account.getLong("vip_expired_time") - System.currentTimeMillis() : 0;
        int restDays = (int) ((left + DAY - 1) / DAY);
        return new JSONObject().put("vip_type_list", upgrades(state, plan)).put("rest_days", restDays)
                .put("discount_price", plan == null ? 0 : plan.getDouble("price") * restDays / days(plan));
    }

    /** A term of the account's vip_type: after the running one of the same plan, else from now. */
    private static void startTerm(BackendState state, JSONObject account) throws JSONException {
        long now = System.currentTimeMillis();
        long end = account.optLong("vip_expired_time");
        String type = account.getString("vip_type");
        long start = end > now && type.equals(account.optString("vip_term_type")) ? end : now;
        account.put("vip_term_type", type).put("vip_expired_time", start + days(plan(state, type)) * DAY);
    }

    static String status(JSONObject account) {
        long end = account.optLong("vip_expired_time");
        return account.optString("vip_type").isEmpty() || end == 0 ? "not_vip"
                : end < System.currentTimeMillis() ? "vip_expired" : "vip";
    }

    static JSONObject plan(BackendState state, String type) throws JSONException {
        JSONArray plans = state.data.getJSONArray("vip_types");
        for (int i = 0; i < plans.length(); i++) {
            if (plans.getJSONObject(i).getString("type").equals(type)) {
                return plans.getJSONObject(i);
            }
        }
        return null;
    }

    private static int days(JSONObject plan) {
        return plan == null ? 0 : plan.optInt("days", 365);
    }

    /** The plans that cost more than the given one (all of them without one). */
    private static JSONArray upgrades(BackendState state, JSONObject plan) throws JSONException {
        JSONArray plans = state.data.getJSONArray("vip_types");
        JSONArray upgrades = new JSONArray();
        for (int i = 0; i < plans.length(); i++) {
            if (plan == null || plans.getJSONObject(i).getDouble("price") > plan.getDouble("price")) {
                upgrades.put(plans.getJSONObject(i));
            }
        }
        return upgrades;
    }
}
