package com.sina.weibo.sdk.api.share;

/**
 * Stand-in for the Weibo SDK (stubs/, see README): Weibo's answer to a post; b is its code, 0 when
 * posted, 1 when cancelled, 2 when failed.
 */
public class c_2 {
    public int b;
}
