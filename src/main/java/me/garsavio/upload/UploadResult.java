package me.garsavio.upload;

import android.net.Uri;

public final class UploadResult {
    /**
     * URL of the uploaded file on success, otherwise the raw server response.
     */
    public String result;

    /**
     * contains error that raised during uploading.
     */
    public Exception exception;

    /**
     * Set before the stream opens, so present even on failure.
     */
    public Uri filePathUri;

    /**
     * Zero-based position of this file in its batch.
     */
    public int index;
}
