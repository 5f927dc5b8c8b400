package me.garsavio.weixinhelper;

/**
 * Receives WeChat's answer to a share sent by WeixinHelper.
 */
public interface WeixinShareCallback {
    void onWeixinShareFailed(String msg);

    void onWeixinShareReturn();
}
