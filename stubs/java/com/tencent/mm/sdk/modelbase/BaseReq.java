package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the WeChat SDK (stubs/, see README): a request that the app sends to WeChat.
 */
public abstract class BaseReq {
    public abstract int getType();
}
