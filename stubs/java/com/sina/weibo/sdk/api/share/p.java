package com.sina.weibo.sdk.api.share;

/**
 * Stand-in for the Weibo SDK (stubs/, see README): a request to post message c, under transaction a.
 */
public class p {
    public String a;
    public com.sina.weibo.sdk.api.i c;
}
