package me.garsavio.http;

/**
 * 异步发出的网络请求的回调接口
 * <p>
 * Receives the status and result of an asynchronous request.
 */
public interface RequestListener {

    /**
     * SimpleRequestListener gives this an empty default, so its subclasses need not handle
     * cancellation.
     */
    void onRequestCancelled(HttpResult result);

    /**
     * Call this interface during network communication in order to update the
     * ui.
     * <p>
     * Only the progress number between 0-100 is passed.
     * 
     * @param params any useful parameters
     */
    void onRequestProgress(Integer... params);

    /**
     * 请求完成时调用这个接口.
     * 
     * @param result
     */
    void onRequestReturn(HttpResult result);

    /**
     * 开始网络访问之前的初始化变量
     */
    void onRequestStart();
}
