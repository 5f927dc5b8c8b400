package me.garsavio.share.callback;

import android.graphics.Bitmap;

/**
 * Receives a shared image once BitmapLoadTask has fetched it: the bitmap and the file it was saved
 * to, both null when it could not be had.
 */
public interface BitmapCallback {
    void onBitmapDownloadComplete(Bitmap bitmap, String path);
}
