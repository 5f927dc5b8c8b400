package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Weibo SDK (stubs/, see README): the image part of a Weibo message, its file
 * path in o.
 */
public class ImageObject {
    public String o;
}
