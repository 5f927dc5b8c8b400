package me.garsavio.model.network;

import java.util.Collection;

/**
 * Receives the end of a media upload: the items with their uploaded URLs, or the exception.
 */
public interface UploadCallback {
    void onUploadReturn(Collection<MediaItem> items, Exception exception);
}
