package me.garsavio.upload;

import android.net.Uri;

/**
 * Callback of uploader, the upload will be done through another thread, so MUST handle posted
 * results in this callback.
 */
public abstract class UploadCallback {

    /**
     * Upload returned.
     *
     * @param index number that represents this file, is the same as the index of file to be
     *            uploaded, for instance, the first file that passed into {@code FileUploader#upload}
     *            has {@code index = 0}, second one has {@code index = 1}...
     * @param count total number of uploading files, when {@code index = count-1},
     *            this file is the last one.
     * @param uri uri of uploading file
     * @param result URL of the uploaded file, or the raw server response on failure.
     * @param e exception during upload, null if nothing goes wrong.
     */
    public abstract void onUploadReturn(int index, int count, Uri uri, String result, Exception e);

    /**
     * Empty by default, so subclasses override it only when needed; unlike onUploadReturn it is
     * not abstract.
     */
    public void onUploadCancelled() {

    }
}
