/*
 * Adapter over RequestListener that leaves start, progress and cancel as no-ops and sends each
 * returned result to either the success or the failure method according to its status.
 */
package me.garsavio.http;

public abstract class SimpleRequestListener implements RequestListener {

    @Override
    public void onRequestCancelled(HttpResult result) {

    }

    public abstract void onRequestFailed(HttpResult result);

    @Override
    public void onRequestProgress(Integer... params) {
    }

    /**
     * 请求完成时调用这个接口. 状态码为 2xx 时调用 {@link #onRequestSucceeded(HttpResult)},
     * 否则调用 {@link #onRequestFailed(HttpResult)}. 一般情况下重载这两个函数即可
     * 
     * @param result
     */
    @Override
    public void onRequestReturn(HttpResult result) {
        // A non-2xx code goes to onRequestFailed, and so does a result whose isSuccess is false
        // because it failed before a response.
        if (result.isStatusOK()) {
            this.onRequestSucceeded(result);
        } else {
            this.onRequestFailed(result);
        }
    }

    @Override
    public void onRequestStart() {

    }

    public abstract void onRequestSucceeded(HttpResult result);

}
