package me.garsavio.weixinhelper;

/**
 * Receives the outcome of WeixinHelper.login.
 */
public interface WeixinLoginCallback {
    void onWeixinLoginFailed(String msg);

    void onWeixinLoginReturn(String accessToken, String uid, String portrait, String screenName);
}
