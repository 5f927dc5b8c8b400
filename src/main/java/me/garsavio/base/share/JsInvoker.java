/*
 * A Runnable that calls a named JavaScript function in the host's WebView by loading a javascript:
 * URL. The argument is inserted verbatim, so it must already be valid script.
 */
package me.garsavio.base.share;

final class JsInvoker implements Runnable {
    final JsBridge host;

    final String functionName;

    final String argument;


    JsInvoker(JsBridge host, String functionName, String argument) {
        this.host = host;
        this.functionName = functionName;
        this.argument = argument;
    }

    @Override
    public final void run() {
        this.host.mWebView.loadUrl("javascript:" + this.functionName + "(" + this.argument + ")");
    }
}
