package me.garsavio.backend;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Accounts: phone accounts (data key "accounts", by phone) that register with an SMS code (the code
 * sent to a phone is kept under "sms_codes", where tests read it), log in, find and change their
 * password and update their profile; a third-party username ("@qq@...", "@wx@"...) logs in with
 * any token and is created on its first login. Logging in opens a session. An account's
 * personal_service_status starts at to_select_doctor and moves on as each setup step is done. The
 * register screen's statement page shows the data's "statement".
 */
final class AccountEndpoints implements BackendServer.Area {
    private final Random mRandom = new Random();

    @Override
    public void register(BackendServer server) {
        server.handle("/api/accounts/login/", (request, state) -> login(request, state));
        server.handle("/api/accounts/send_activate_code/", (request, state) -> {
            String phone = request.param("phone");
            if (!isPhone(phone)) {
                return error(400, "请输入正确的手机号");
            }
            // The code is only stored in the data, where a test can read it, and no SMS goes out,
            // unlike the real backend, which sends the code to the phone.
            state.data.getJSONObject("sms_codes").put(phone, String.format("%06d", mRandom.nextInt(1000000)));
            return BackendResponse.json(new JSONObject().put("success", true));
        });
        server.handle("/api/accounts/register_activate/", (request, state) -> {
            String phone = request.param("phonenum");
            String failure = checkNewAccount(state, phone, request.param("activation_num"));
            if (failure != null) {
                return error(400, failure);
            }
            create(state, phone, request.param("password"));
            return BackendResponse.json(new JSONObject().put("success", true));
        });
        server.handle("/api/accounts/is_registered/", (request, state) -> BackendResponse.json(new JSONObject()
                .put("success", true).put("is_registered", account(state, request.param("username")) != null)));
        server.handle("/api/accounts/forget/", (request, state) -> {
            JSONObject account = account(state, request.param("username"));
            if (account == null) {
                return error(400, "该手机号尚未注册");
            }
            account.put("reset_link_sent", true);
            return BackendResponse.json(new JSONObject().put("success", true));
        });
        server.handle("/api/v4/modify_password/", (request, state) -> {
            JSONObject account = account(state, state.user(request));
            if (account == null) {
                return error(403, "请先登录");
            }
            if (!account.getString("password").equals(request.param("origin"))) {
                return BackendResponse.json(new JSONObject().put("success", false).put("msg", "原密码错误"));
            }
            account.put("password", request.param("new"));
            return BackendResponse.json(new JSONObject().put("success", true));
        });
        server.handle("/webapp/statement/", (request, state) ->
                BackendResponse.html("<html><body><h3>声明</h3><p>" + state.data.getString("statement") + "</p></body></html>"));
        server.handle("/api/accounts/3d/update_userinfo/", (request, state) -> {
            JSONObject account = account(state, state.user(request));
            if (account == null) {
                return error(403, "请先登录");
            }
            account.put("nickname", request.param("nickname")).put("image", request.param("figure"));
            return BackendResponse.json(new JSONObject().put("success", true));
        });
    }

    /** The account of the phone or third-party username, or null. */
    static JSONObject account(BackendState state, String username) throws JSONException {
        return username == null ? null : state.data.getJSONObject("accounts").optJSONObject(username);
    }

    /**
     * Moves the user's personal_service_status on to the next setup step (VipBoundActivity's
     * order: to_bind_card, to_select_doctor, to_create_record, to_create_archive), only from the
     * step before it.
     */
    static void advance(BackendState state, String user, String from, String to) throws JSONException {
        JSONObject account = account(state, user);
        if (account != null && from.equals(account.optString("personal_service_status"))) {
            account.put("personal_service_status", to);
        }
    }

    private static BackendResponse login(BackendRequest request, BackendState state) throws JSONException {
        String username = request.param("username");
        String password = request.param("password");
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            return error(400, "请输入用户名和密码");
        }
        JSONObject account = account(state, username);
        if (username.startsWith("@")) {
            if (account == null) {
                account = create(state, username, password);
            }
        } else if (account == null) {
            return error(401, "该手机号尚未注册");
        } else if (!account.getString("password").equals(password)) {
            return error(401, "密码错误，请重新输入");
        }
        String session = state.newSession(username);
        String vip = UserCenterEndpoints.status(UserCenterEndpoints.vip(state, username));
        return BackendResponse.json(new JSONObject()
                .put("user_id", account.getInt("user_id"))
                .put("display_name", account.optString("nickname", username))
                .put("user_name", account.optString("nickname", username))
                .put("image", account.optString("image"))
                .put("personal_service_status", account.getString("personal_service_status"))
                .put("vip_status", "vip_expired".equals(vip) ? "used_vip" : vip))
                .setCookie("sessionid", session);
    }

    private static String checkNewAccount(BackendState state, String phone, String code) throws JSONException {
        if (!isPhone(phone)) {
            return "请输入正确的手机号";
        }
        if (account(state, phone) != null) {
            return "该手机号已注册";
        }
        if (code == null || !code.equals(state.data.getJSONObject("sms_codes").optString(phone, null))) {
            return "验证码错误";
        }
        return null;
    }

    private static JSONObject create(BackendState state, String username, String password) throws JSONException {
        JSONObject accounts = state.data.getJSONObject("accounts");
        JSONObject account = new JSONObject().put("password", password).put("user_id", accounts.length() + 1)
                .put("personal_service_status", "to_select_doctor");
        accounts.put(username, account);
        return account;
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("[0-9]{11}");
    }

    private static BackendResponse error(int status, String message) throws JSONException {
        JSONObject body = new JSONObject().put("success", false).put("error_msg", message);
        return BackendResponse.status(status, body.toString());
    }
}
