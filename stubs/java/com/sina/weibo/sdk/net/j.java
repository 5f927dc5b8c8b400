package com.sina.weibo.sdk.net;

import com.sina.weibo.sdk.e.c_2;

/**
 * Stand-in for the Weibo SDK (stubs/, see README): hears the answer of a call to Weibo, its text or
 * its failure.
 */
public interface j {
    void a(String response);

    void a(c_2 exception);
}
