package me.garsavio.model.datamanager;

/**
 * Receives the end of a data manager's remote fetch: the data, or the exception (both may be
 * null when the server gave nothing).
 */
public interface RemoteDataCallback {
    void onGetRemoteDataFinish(Object data, Exception exception);
}
