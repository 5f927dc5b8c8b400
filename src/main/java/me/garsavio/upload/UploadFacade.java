package me.garsavio.upload;

import com.c.a.c.a_2;
import com.c.a.c.o;
import com.c.a.c.r;
import com.c.a.c.w;

import java.io.File;

public final class UploadFacade {

    /**
     * Null until init is called; upload before init throws NullPointerException.
     */
    private static r uploadManager;

    private UploadFacade() {
    }

    public static r getUploadManager() {
        return uploadManager;
    }

    public static void init(a_2 config) {
        // Each call replaces the previous instance; later upload calls use the new one.
        uploadManager = new r(config);
    }

    public static void upload(File file, String key, String token, o uploadOptions, w utht) {
        getUploadManager().a(file, key, token, uploadOptions, utht);
    }

    public static void upload(String filePath, String key, String token, o uploadOptions,
            w utht) {
        getUploadManager().a(filePath, key, token, uploadOptions, utht);
    }

    public static void upload(byte[] bytes, String key, String token, o uploadOptions, w utht) {
        getUploadManager().a(bytes, key, token, uploadOptions, utht);
    }

}
