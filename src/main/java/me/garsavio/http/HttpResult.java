/*
 * Holds one request's outcome as HttpRequest.execute fills it: the raw content and HTTP code, the
 * parsed object, any caught exception, and a success flag that is set only once a response was
 * fully read and not cancelled.
 */
package me.garsavio.http;

/**
 * Request返回结果
 */
final public class HttpResult {

    private String    mContent;
    private Object    mData;
    private Exception mException;
    private int       mHttpCode;        // http return code
    private boolean   mIsSuccess;

    public final String getContent() {
        return mContent;
    }

    public final Object getData() {
        return mData;
    }

    public final Exception getException() {
        return this.mException;
    }

    public final int getHttpCode() {
        return mHttpCode;
    }

    /**
     * True only for a completed response with a 2xx code: 204 passes, while 304 fails, and so does
     * the default code 0 of a result that holds only an exception.
     */
    public final boolean isStatusOK() {
        return mIsSuccess && this.mHttpCode >= 200 && this.mHttpCode < 300;
    }

    public final boolean isSuccess() {
        return mIsSuccess;
    }

    public final void setContent(String content) {
        this.mContent = content;
    }

    public final void setData(Object data) {
        this.mData = data;
    }

    public final void setException(Exception exception) {
        this.mException = exception;
    }

    public final void setException(String string) {

    }

    public final void setHttpCode(int httpCode) {
        this.mHttpCode = httpCode;
    }

    public final void setIsSuccess(boolean mIsSuccess) {
        this.mIsSuccess = mIsSuccess;
    }

}
