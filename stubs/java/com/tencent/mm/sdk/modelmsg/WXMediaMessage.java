package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for the WeChat SDK (stubs/, see README): a shared message, its title, description,
 * thumbnail image bytes and the page it links to.
 */
public class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public WXWebpageObject mediaObject;

    public WXMediaMessage(WXWebpageObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
