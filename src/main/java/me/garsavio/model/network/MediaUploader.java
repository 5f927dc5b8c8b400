/*
 * Hands each item to FileUploader in one loop and gathers the returns in a Batch that all its
 * ItemCallbacks share. Each ItemCallback writes its item's URL or records an error in that Batch,
 * and the last one to return calls the caller's callback. The callback gets back the caller's own
 * list, so the items it passed in are the ones that carry the URLs.
 */
package me.garsavio.model.network;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.garsavio.upload.FileUploader;

/**
 * Uploads media items through FileUploader, one file at a time: each item of content type 119
 * goes as audio, any other as an image. Once all have returned, the callback gets the items, each
 * with its uploadedUrl, and the first exception, if any.
 */
public final class MediaUploader {
    private MediaUploader() {
    }

    /**
     * Wraps the single item in a new list and takes the batch path.
     */
    public static void uploadOneMedia(Context context, MediaItem item, UploadCallback callback) {
        List<MediaItem> items = new ArrayList<MediaItem>();
        items.add(item);
        uploadMedia(items, callback, context);
    }

    public static void uploadMedia(List<MediaItem> items, UploadCallback callback, Context context) {
        // An empty list would never get a return, so the callback is called at once with the list
        // and no exception.
        if (items.isEmpty()) {
            callback.onUploadReturn(items, null);
            return;
        }
        Batch batch = new Batch(items, callback);
        for (MediaItem item : items) {
            int type = item.contentType == 119 ? FileUploader.TYPE_AUDIO : FileUploader.TYPE_IMAGE;
            FileUploader.upload(context, type, new ItemCallback(batch, item), item.path);
        }
    }

    private static final class Batch {
        final Collection<MediaItem> items;
        final UploadCallback callback;
        /**
         * Counts returns, failed ones included; the callback fires when this reaches the number of
         * items.
         */
        int returned;
        Exception exception;

        Batch(Collection<MediaItem> items, UploadCallback callback) {
            this.items = items;
            this.callback = callback;
        }
    }

    private static final class ItemCallback extends me.garsavio.upload.UploadCallback {
        private final Batch mBatch;
        private final MediaItem mItem;

        ItemCallback(Batch batch, MediaItem item) {
            mBatch = batch;
            mItem = item;
        }

        @Override
        public void onUploadReturn(int index, int count, Uri uri, String result, Exception e) {
            if (e == null) {
                mItem.uploadedUrl = result;
            } else if (mBatch.exception == null) {
                mBatch.exception = e;
            }
            // Example: three items where the second fails. The count goes 1, 2, 3, and at 3 the
            // callback gets all three items, the first and third with uploadedUrl set, together
            // with the second's exception.
            if (++mBatch.returned == mBatch.items.size()) {
                mBatch.callback.onUploadReturn(mBatch.items, mBatch.exception);
            }
        }
    }
}
