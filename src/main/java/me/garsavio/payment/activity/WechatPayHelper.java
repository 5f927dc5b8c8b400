/*
 * Registers the app with WeChat under the prepay's appId, then copies the server-signed prepay
 * fields into a PayReq and sends it. The static isWXAppSupported check needs no prepay and is
 * meant to run before a helper is built. The constructor must finish registering before pay is
 * called.
 */
package me.garsavio.payment.activity;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import me.garsavio.payment.order.WeixinPrepayResult;

/**
 * Hands a prepay order to WeChat. The order id travels as extData, and WXPayEntryActivity
 * broadcasts it back with the result.
 */
public final class WechatPayHelper {
    private final IWXAPI mApi;
    private final WeixinPrepayResult mPrepayInfo;

    public WechatPayHelper(Context context, WeixinPrepayResult prepayInfo) {
        mPrepayInfo = prepayInfo;
        // The third argument asks the SDK to check signatures, and registerApp has to run before
        // any request is sent.
        mApi = WXAPIFactory.createWXAPI(context, prepayInfo.appId, true);
        mApi.registerApp(prepayInfo.appId);
    }

    public static boolean isWXAppSupported(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null, true);
        // Both conditions are required: WeChat is installed, and its version supports this API.
        // This appId-less API object serves only for the query.
        return api.isWXAppInstalled() && api.isWXAppSupportAPI();
    }

    public void pay() {
        PayReq req = new PayReq();
        req.appId = mPrepayInfo.appId;
        req.partnerId = mPrepayInfo.partnerId;
        req.prepayId = mPrepayInfo.prepayId;
        req.nonceStr = mPrepayInfo.nonceStr;
        req.timeStamp = mPrepayInfo.timeStamp;
        req.packageValue = mPrepayInfo.packageValue;
        // The sign was computed by the server over these values, so every field must be passed
        // exactly as received.
        req.sign = mPrepayInfo.sign;
        req.extData = mPrepayInfo.orderId;
        mApi.sendReq(req);
    }
}
