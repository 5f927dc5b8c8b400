/*
 * Receives the three outcomes of a QQ login; QQLoginListener invokes each of them on the UI
 * thread.
 */
package me.garsavio.qq;

public interface QQLoginCallback {
    void onQQLoginCancelled();

    void onQQLoginFailed();

    void onQQLoginReturn(String openId, String access_token);
}
