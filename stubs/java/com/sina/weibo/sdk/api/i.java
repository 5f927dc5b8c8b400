package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Weibo SDK (stubs/, see README): a Weibo message of text a and image b.
 */
public class i {
    public TextObject a;
    public ImageObject b;
}
