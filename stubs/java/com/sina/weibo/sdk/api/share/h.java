package com.sina.weibo.sdk.api.share;

/**
 * Stand-in for the Weibo SDK (stubs/, see README): receives Weibo's answer to a post.
 */
public interface h {
    void onResponse(c_2 response);
}
