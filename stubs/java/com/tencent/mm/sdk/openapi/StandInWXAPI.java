package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.util.UUID;

/**
 * Stand-in for WeChat itself (stubs/, see README). It counts as installed. Like WeChat, it answers
 * a request by opening the app's entry activity (package + ".wxapi.WXEntryActivity"), whose
 * handleIntent reads the answer: a sign-in gets an open id made from the app id and the app's
 * package, and a code made from those, the scope and the state. A payment can't be made here: it
 * is answered through ".wxapi.WXPayEntryActivity" as cancelled (errCode -2), with its extData. A
 * share is kept (lastShare) and answered as shared.
 */
public final class StandInWXAPI implements IWXAPI {
    private static final String KEY_TYPE = "stand_in_wx.type";
    private static final String KEY_OPEN_ID = "stand_in_wx.open_id";
    private static final String KEY_CODE = "stand_in_wx.code";
    private static final String KEY_STATE = "stand_in_wx.state";
    private static final String KEY_EXT_DATA = "stand_in_wx.ext_data";
    private static SendMessageToWX.Req sLastShare;

    private final Context mContext;
    private String mAppId;

    StandInWXAPI(Context context, String appId) {
        mContext = context;
        mAppId = appId;
    }

    /** The last share request that WeChat was handed. */
    public static SendMessageToWX.Req lastShare() {
        return sLastShare;
    }

    @Override
    public boolean registerApp(String appId) {
        mAppId = appId;
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        return true;
    }

    @Override
    public boolean isWXAppSupportAPI() {
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (req instanceof SendMessageToWX.Req) {
            sLastShare = (SendMessageToWX.Req) req;
            String pkg = mContext.getPackageName();
            mContext.startActivity(new Intent().setClassName(pkg, pkg + ".wxapi.WXEntryActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(KEY_TYPE, req.getType()));
            return true;
        }
        if (req instanceof PayReq) {
            String pkg = mContext.getPackageName();
            mContext.startActivity(new Intent().setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(KEY_TYPE, req.getType())
                    .putExtra(KEY_EXT_DATA, ((PayReq) req).extData));
            return true;
        }
        if (!(req instanceof SendAuth.Req)) {
            return false;
        }
        SendAuth.Req auth = (SendAuth.Req) req;
        String pkg = mContext.getPackageName();
        String openId = id(mAppId + "/" + pkg);
        Intent intent = new Intent().setClassName(pkg, pkg + ".wxapi.WXEntryActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(KEY_TYPE, req.getType())
                .putExtra(KEY_OPEN_ID, openId)
                .putExtra(KEY_CODE, id(openId + "/" + auth.scope + "/" + auth.state))
                .putExtra(KEY_STATE, auth.state);
        mContext.startActivity(intent);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent != null && intent.getIntExtra(KEY_TYPE, 0) == SendMessageToWX.TYPE) {
            handler.onResp(new SendMessageToWX.Resp());
            return true;
        }
        if (intent != null && intent.getIntExtra(KEY_TYPE, 0) == PayReq.TYPE) {
            PayResp resp = new PayResp();
            resp.errCode = -2;
            resp.errStr = "用户取消了支付";
            resp.extData = intent.getStringExtra(KEY_EXT_DATA);
            handler.onResp(resp);
            return true;
        }
        if (intent == null || intent.getIntExtra(KEY_TYPE, 0) != SendAuth.TYPE) {
            return false;
        }
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.openId = intent.getStringExtra(KEY_OPEN_ID);
        resp.code = intent.getStringExtra(KEY_CODE);
        resp.state = intent.getStringExtra(KEY_STATE);
        handler.onResp(resp);
        return true;
    }

    private static String id(String from) {
        return UUID.nameUUIDFromBytes(from.getBytes()).toString().replace("-", "");
    }
}
