/*
 * One queued upload batch: its Context is held weakly, so a waiting batch does not keep that
 * context alive, alongside the callback, type and list of files.
 */
package me.garsavio.upload;

import android.content.Context;

import java.lang.ref.WeakReference;

final class QueuedUpload {

    public WeakReference<Context> contextRef;
    public UploadCallback callback;
    public int type;
    public Object[] files;

    public QueuedUpload(Context context, UploadCallback callback, int type, Object[] files) {
        contextRef = new WeakReference<Context>(context);
        this.files = files;
        this.type = type;
        this.callback = callback;
    }
}
