package com.tencent.connect;

/**
 * Stand-in for the QQ SDK (stubs/, see README): the app id, open id and access token of a login.
 */
public class QQToken {
    final String appId;
    final String openId;
    final String accessToken;

    public QQToken(String appId, String openId, String accessToken) {
        this.appId = appId;
        this.openId = openId;
        this.accessToken = accessToken;
    }
}
