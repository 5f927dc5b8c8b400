package me.garsavio.weixinhelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import me.garsavio.family_doctor.StringResourceIds;
import me.garsavio.model.BoolResources;

/**
 * WeChat sign-in and sharing: sends the authorization or share request; WeChat answers through the
 * app's WXEntryActivity, which hands the answer to onAuthResp or onShareResp.
 */
public final class WeixinHelper {
    private static WeixinLoginCallback sLoginCallback;
    private static WeixinShareCallback sShareCallback;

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

    public static void shareToWeiXin(FragmentActivity activity, String title, String content, Bitmap bitmap,
            String targetUrl, WeixinShareCallback callback) {
        share(activity, title, content, bitmap, targetUrl, SendMessageToWX.Req.WXSceneSession, callback);
    }

    public static void shareToFriends(FragmentActivity activity, String title, String content, Bitmap bitmap,
            String targetUrl, WeixinShareCallback callback) {
        share(activity, title, content, bitmap, targetUrl, SendMessageToWX.Req.WXSceneTimeline, callback);
    }

    /**
     * Sends the page link with its title, description and a 100x100 thumbnail of the bitmap (if
     * any) to a chat or to the timeline.
     */
    private static void share(FragmentActivity activity, String title, String content, Bitmap bitmap,
            String targetUrl, int scene, WeixinShareCallback callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, getWXId(activity), true);
        api.registerApp(getWXId(activity));
        if (!api.isWXAppInstalled()) {
            callback.onWeixinShareFailed(activity.getString(StringResourceIds.no_weixin_app));
            return;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = targetUrl;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = content;
        if (bitmap != null) {
            ByteArrayOutputStream thumb = new ByteArrayOutputStream();
            Bitmap.createScaledBitmap(bitmap, 100, 100, true).compress(Bitmap.CompressFormat.JPEG, 85, thumb);
            message.thumbData = thumb.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = message;
        req.scene = scene;
        sShareCallback = callback;
        api.sendReq(req);
    }

    /**
     * The answer to the pending share.
     */
    public static void onShareResp(SendMessageToWX.Resp resp) {
        WeixinShareCallback callback = sShareCallback;
        sShareCallback = null;
        if (callback == null) {
            return;
        }
        if (resp.errCode == 0) {
            callback.onWeixinShareReturn();
        } else {
            callback.onWeixinShareFailed(resp.errStr);
        }
    }
}
