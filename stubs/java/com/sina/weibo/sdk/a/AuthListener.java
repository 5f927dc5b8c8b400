package com.sina.weibo.sdk.a;

import android.os.Bundle;

/**
 * Stand-in for the Weibo SDK (stubs/, see README): the listener of an authorization.
 */
public interface AuthListener {
    void onComplete(Bundle values);

    void onCancel();
}
