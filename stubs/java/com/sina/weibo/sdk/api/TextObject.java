package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Weibo SDK (stubs/, see README): the text part of a Weibo message, in n.
 */
public class TextObject {
    public String n;
}
