package me.garsavio.model.network;

/**
 * A local media file to upload, with its content type; uploadedUrl is set once it is uploaded.
 */
public class MediaItem {
    public String path;
    public int contentType;
    public String uploadedUrl;

    public MediaItem(String path, int contentType) {
        this.path = path;
        this.contentType = contentType;
    }
}
