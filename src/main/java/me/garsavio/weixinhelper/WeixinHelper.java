package me.garsavio.weixinhelper;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import me.garsavio.family_doctor.StringResourceIds;
import me.garsavio.model.BoolResources;

/**
 * WeChat sign-in: sends the authorization request; WeChat answers through the app's
 * WXEntryActivity, which hands the answer to onAuthResp.
 */
public final class WeixinHelper {
    private static WeixinLoginCallback sLoginCallback;

    public static String getWXId(Context context) {
        return context.getString(context.getResources().getBoolean(BoolResources.on_test)
                ? StringResourceIds.WX_APP_ID_TEST : StringResourceIds.WX_APP_ID_ONLINE);
    }

    /**
     * Returns 0 once the request is sent, -1 when WeChat is missing or refuses it.
     */
    public static int login(FragmentActivity activity, WeixinLoginCallback callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, getWXId(activity), true);
        api.registerApp(getWXId(activity));
        if (!api.isWXAppInstalled()) {
            callback.onWeixinLoginFailed(activity.getString(StringResourceIds.no_weixin_app));
            return -1;
        }
        sLoginCallback = callback;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = activity.getPackageName();
        return api.sendReq(req) ? 0 : -1;
    }

    /**
     * The answer to the pending login; WeChat's code stands for the access token. The profile is
     * not fetched, so portrait and screen name are empty.
     */
    public static void onAuthResp(SendAuth.Resp resp) {
        WeixinLoginCallback callback = sLoginCallback;
        sLoginCallback = null;
        if (callback == null) {
            return;
        }
        if (resp.errCode == 0) {
            callback.onWeixinLoginReturn(resp.code, resp.openId, "", "");
        } else {
            callback.onWeixinLoginFailed(resp.errStr);
        }
    }
}
