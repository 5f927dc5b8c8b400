package me.garsavio.weibohelper;

/**
 * Receives the outcome of WeiboHelper.login.
 */
public interface WeiboLoginCallback {
    void onWeiboLoginFailed();

    void onWeiboLoginReturn(String uid, String accessToken, String screenName);
}
