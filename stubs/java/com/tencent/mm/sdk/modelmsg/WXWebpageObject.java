package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for the WeChat SDK (stubs/, see README): the web page that a shared message links to.
 */
public class WXWebpageObject {
    public String webpageUrl;
}
