package me.garsavio.widget.widget;

import android.content.Context;
import android.webkit.WebChromeClient;

/**
 * Chrome client for pages whose JavaScript dialogs the host handles.
 */
public class JsWebChromeClient extends WebChromeClient {
    protected final Context mContext;

    public JsWebChromeClient(Context context) {
        mContext = context;
    }
}
