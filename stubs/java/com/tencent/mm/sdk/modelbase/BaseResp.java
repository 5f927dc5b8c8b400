package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the WeChat SDK (stubs/, see README): WeChat's answer to a request; errCode 0 is
 * success.
 */
public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String openId;

    public abstract int getType();
}
