package me.garsavio.backend;

import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Payment's endpoints: orders for VIP plans ("personal_doctor_vip", priced by vip_types), a health
 * record past the free ones ("pcp_record", priced by ehr_record_goods) and balance recharges
 * ("recharge"), their status, balance pay, WeChat prepay, phone cards, Alipay's web page and
 * UnionPay cards. No outside payment reaches this stand-in, so an order is paid only by balance
 * pay or when test code sets the order's "paid" (state.data payment.orders.ID); a paid order is
 * then settled once: a recharge raises the balance, a VIP plan sets the user's vip_type, a record
 * becomes "paid" in ehr_records. Nobody starts with VIP or balance. Other areas read a user's
 * balance and VIP through account().
 */
final class PaymentEndpoints implements BackendServer.Area {
    @Override
    public void register(BackendServer server) {
        server.handle("/api/v5/order/create/", (request, state) -> createOrder(request, state));
        server.handle("/api/v5/order/status", (request, state) -> withOrder(request, state, order ->
                new JSONObject().put("status", order.getBoolean("paid") ? "s" : "i")));
        server.handle("/api/v5/order/check_paid", (request, state) -> withOrder(request, state, order ->
                new JSONObject().put("success", order.getBoolean("paid")).put("hint", order.getBoolean("paid") ? 0 : 1)));
        server.handle("/api/v5/order/balance_pay/", (request, state) -> withOrder(request, state, order ->
                new JSONObject().put("success", payByBalance(state, order))));
        server.handle("/api/v5/order/combo_pay/", (request, state) -> withOrder(request, state, order ->
                new JSONObject().put("success", order.getBoolean("paid"))));
        // WeChat Pay's own APP payment takes a prepayid issued by WeChat's unified order call and
        // a sign that is an MD5 or HMAC-SHA256 digest of appid, partnerid, prepayid, package,
        // noncestr and timestamp with the merchant's key. Here prepayid is only "prepay" followed
        // by the order id, and sign is the hex of the order JSON's hashCode, with no key involved.
        server.handle("/api/v5/order/weixin_prepay/", (request, state) -> withOrder(request, state, order ->
                new JSONObject().put("order_id", order.getString("id")).put("need_pay", order.getDouble("amount"))
                        .put("appid", payment(state).getString("weixin_app_id"))
                        .put("partnerid", payment(state).getString("weixin_partner_id"))
                        .put("prepayid", "prepay" + order.getString("id"))
                        .put("noncestr", UUID.randomUUID().toString().replace("-", ""))
                        .put("timestamp", String.valueOf(System.currentTimeMillis() / 1000))
                        .put("package", "prepay_id=prepay" + order.getString("id"))
                        .put("sign", Integer.toHexString(order.toString().hashCode()))));
        server.handle("/api/v5/order/phone_card_pay/", (request, state) -> withOrder(request, state, order ->
                order.getBoolean("paid") ? new JSONObject().put("success", true)
                        : new JSONObject().put("success", false).put("error_msg", "充值卡未能验证，订单未支付")));
        server.handle("/api/v5/order/balance/", (request, state) -> withUser(request, state, account ->
                new JSONObject().put("balance", (int) account.getDouble("balance"))));
        server.handle("/api/v5/order/alipay_wap", (request, state) -> alipayPage(request, state));
        server.handle("/ssl/api/vip/user/bank_card", (request, state) -> withUser(request, state, account ->
                new JSONObject().put("yinlian_phonenum", account.optString("union_phone"))
                        .put("cards", account.getJSONArray("cards"))
                        .put("normal_pay_hint", "首次使用银联卡支付，请填写银行卡信息")
                        .put("fast_pay_hint", "银联将致电您的手机确认支付")
                        .put("order_submitted_hint", "订单已提交，请等待银联来电")));
        server.handle("/ssl/api/vip/paid/unionpay", (request, state) -> unionPay(request, state, true));
        server.handle("/ssl/api/vip/paid/unionpay/fast", (request, state) -> unionPay(request, state, false));
        server.handle("/ssl/api/vip/check_paid/unionpay", (request, state) -> withOrder(request, state, order ->
                new JSONObject().put("success", order.getBoolean("paid")).put("hint", order.getBoolean("paid") ? 0 : 1)
                        .put("order_status", order.getBoolean("paid") ? "订单状态: 支付成功" : "订单状态: 未支付")));
    }

    private interface Answer {
        JSONObject answer(JSONObject subject) throws Exception;
    }

    /**
     * The user's account (balance, vip_type, UnionPay cards), with paid orders settled.
     */
    public static JSONObject account(BackendState state, String user) throws JSONException {
        settle(state);
        return userAccount(state, user);
    }

    private static JSONObject userAccount(BackendState state, String user) throws JSONException {
        JSONObject accounts = payment(state).optJSONObject("accounts");
        if (accounts == null) {
            accounts = new JSONObject();
            payment(state).put("accounts", accounts);
        }
        if (!accounts.has(user)) {
            accounts.put(user, new JSONObject().put("balance", 0).put("vip_type", "")
                    .put("cards", new JSONArray()));
        }
        return accounts.getJSONObject(user);
    }

    private static JSONObject payment(BackendState state) throws JSONException {
        return state.data.getJSONObject("payment");
    }

    private static JSONObject orders(BackendState state) throws JSONException {
        JSONObject orders = payment(state).optJSONObject("orders");
        if (orders == null) {
            orders = new JSONObject();
            payment(state).put("orders", orders);
        }
        return orders;
    }

    private static void settle(BackendState state) throws JSONException {
        JSONObject orders = orders(state);
        for (Iterator<String> ids = orders.keys(); ids.hasNext(); ) {
            JSONObject order = orders.getJSONObject(ids.next());
            if (order.getBoolean("paid") && !order.optBoolean("settled")) {
                order.put("settled", true);
                JSONObject account = userAccount(state, order.getString("user"));
                switch (order.getString("type")) {
                    case "recharge":
                        account.put("balance", account.getDouble("balance") + order.getDouble("amount"));
                        break;
                    case "personal_doctor_vip":
                        account.put("vip_type", order.getJSONObject("info").getString("service_type"));
                        break;
                    case "pcp_record":
                        JSONObject all = state.data.optJSONObject("ehr_records");
                        JSONArray records = all == null ? null : all.optJSONArray(order.getString("user"));
                        for (int i = 0; records != null && i < records.length(); i++) {
                            if (String.valueOf(records.getJSONObject(i).get("ehr_id"))
                                    .equals(order.getJSONObject("info").optString("ehr_id"))) {
                                records.getJSONObject(i).put("paid", true);
                            }
                        }
                        break;
                }
            }
        }
    }

    private static BackendResponse withUser(BackendRequest request, BackendState state, Answer answer) throws Exception {
        String user = state.user(request);
        if (user == null) {
            return BackendResponse.status(403, "请先登录");
        }
        return BackendResponse.json(answer.answer(account(state, user)));
    }

    private static BackendResponse withOrder(BackendRequest request, BackendState state, Answer answer) throws Exception {
        String user = state.user(request);
        JSONObject order = orders(state).optJSONObject(String.valueOf(request.param("order_id")));
        if (user == null || order == null || !order.getString("user").equals(user)) {
            return BackendResponse.status(404, "没有这个订单");
        }
        settle(state);
        return BackendResponse.json(answer.answer(order));
    }

    /**
     * What the goods cost (a VIP upgrade less the upgrade list's discount), or a negative price for
     * goods that can't be bought.
     */
    private static double price(BackendState state, String user, String type, JSONObject info) throws JSONException {
        switch (type) {
            case "recharge":
                return info.optInt("amount");
            case "pcp_record":
                return state.data.getJSONObject("ehr_record_goods").getDouble("price");
            case "personal_doctor_vip":
                JSONObject upgrade = UserCenterEndpoints.upgradeList(state, UserCenterEndpoints.vip(state, user));
                JSONArray upgrades = upgrade.getJSONArray("vip_type_list");
                for (int i = 0; i < upgrades.length(); i++) {
                    if (upgrades.getJSONObject(i).getString("type").equals(info.optString("service_type"))) {
                        return upgrades.getJSONObject(i).getDouble("price") - upgrade.getDouble("discount_price");
                    }
                }
                JSONObject plan = UserCenterEndpoints.plan(state, info.optString("service_type"));
                return plan == null ? -1 : plan.getDouble("price");
            default:
                return -1;
        }
    }

    private static BackendResponse createOrder(BackendRequest request, BackendState state) throws Exception {
        String user = state.user(request);
        if (user == null) {
            return BackendResponse.status(403, "请先登录");
        }
        String type = String.valueOf(request.param("type"));
        String info = request.param("info");
        JSONObject goods = new JSONObject(info == null || info.isEmpty() ? "{}" : info);
        double price = price(state, user, type, goods);
        if (price <= 0) {
            return BackendResponse.status(400, "无法创建订单");
        }
        JSONObject orders = orders(state);
        String id = String.valueOf(1000 + orders.length());
        orders.put(id, new JSONObject().put("id", id).put("user", user).put("type", type)
                .put("platform", String.valueOf(request.param("platform"))).put("info", goods)
                .put("amount", price).put("paid", false));
        return BackendResponse.json(new JSONObject().put("order_id", id).put("need_pay", price));
    }

    /**
     * Draws the order's amount from its user's balance; a recharge can't be paid this way.
     */
    private static boolean payByBalance(BackendState state, JSONObject order) throws JSONException {
        if (order.getBoolean("paid")) {
            return true;
        }
        JSONObject account = userAccount(state, order.getString("user"));
        double amount = order.getDouble("amount");
        if ("recharge".equals(order.getString("type")) || account.getDouble("balance") < amount) {
            return false;
        }
        account.put("balance", account.getDouble("balance") - amount);
        order.put("paid", true).put("settled", false);
        settle(state);
        return true;
    }

    /**
     * Alipay's web page for an order (it knows the order by its id alone): it can't take a payment
     * here, so its return address says "fail" unless the order has been paid.
     */
    private static BackendResponse alipayPage(BackendRequest request, BackendState state) throws Exception {
        String id = String.valueOf(request.param("order_id"));
        JSONObject order = orders(state).optJSONObject(id);
        if (order == null) {
            return BackendResponse.status(404, "没有这个订单");
        }
        settle(state);
        return BackendResponse.html(String.format(Locale.US, "<html><body><p>%s</p><p>订单号: %s 金额: %.2f元</p>"
                + "<a href=\"/api/v5/order/alipay_wap_return?order_id=%s&amp;result=%s\">返回商户</a></body></html>",
                request.param("subject"), id, order.getDouble("amount"), id, order.getBoolean("paid") ? "success" : "fail"));
    }

    /**
     * Submits a UnionPay payment: with a new card (kept for the user) or with a saved card and the
     * last four digits of the card's phone. The bank then calls that phone, which can't happen
     * here, so the order stays unpaid.
     */
    private static BackendResponse unionPay(BackendRequest request, BackendState state, boolean newCard) throws Exception {
        return withOrder(request, state, order -> {
            JSONObject account = userAccount(state, order.getString("user"));
            String cardNum = String.valueOf(request.param("card_num"));
            if (newCard) {
                account.put("union_phone", request.param("cellphone"));
                account.getJSONArray("cards").put(new JSONObject().put("id", String.valueOf(account.getJSONArray("cards").length() + 1))
                        .put("card_num", cardNum)
                        .put("card_num_mask", "**** **** **** " + cardNum.substring(Math.max(0, cardNum.length() - 4))));
                return new JSONObject().put("success", true);
            }
            boolean known = false;
            for (int i = 0; i < account.getJSONArray("cards").length(); i++) {
                known |= account.getJSONArray("cards").getJSONObject(i).getString("card_num").equals(cardNum);
            }
            if (!known || !account.optString("union_phone").endsWith(String.valueOf(request.param("cellphone4")))) {
                return new JSONObject().put("success", false).put("error_msg", "银行卡或手机号后四位不正确");
            }
            return new JSONObject().put("success", true);
        });
    }
}
