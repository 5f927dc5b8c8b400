package com.sina.weibo.sdk.e;

/**
 * Stand-in for the Weibo SDK (stubs/, see README): a failed call to Weibo.
 */
public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
