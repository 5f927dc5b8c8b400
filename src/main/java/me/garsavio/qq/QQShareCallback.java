/*
 * Receives the outcome of a share; QQShareListener calls each method on the UI thread.
 */
package me.garsavio.qq;

public interface QQShareCallback {
    void onQQShareCanceled();

    void onQQShareFailed(String error);

    void onQQShareReturn();
}
