package me.garsavio.share.callback;

/**
 * Hears how a share ended: returned from the platform, or failed with its message.
 */
public interface ShareCallback {
    void onShareReturn();

    void onShareFailed(String error);
}
