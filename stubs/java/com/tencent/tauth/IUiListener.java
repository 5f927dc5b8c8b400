package com.tencent.tauth;

/**
 * Stand-in for the QQ SDK (stubs/, see README): the listener of a login, share or user-info call.
 */
public interface IUiListener {
    void onCancel();

    void onComplete(Object response);

    void onError(UiError error);
}
