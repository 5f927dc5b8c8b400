/*
 * Static front for the storage SDK's UploadManager: init creates the shared manager from a
 * Configuration, and each upload overload passes a File, a path or a byte array with its key,
 * token, options and completion handler to put. init must run first, because uploadManager is null
 * until then.
 */
package me.garsavio.upload;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;

public final class UploadFacade {

    private static UploadManager uploadManager;

    private UploadFacade() {
    }

    public static UploadManager getUploadManager() {
        return uploadManager;
    }

    public static void init(Configuration config) {
        uploadManager = new UploadManager(config);
    }

    /**
     * UploadOptions here is the SDK's imported class, not this package's own; the handler and
     * options swap places to match put's parameter order.
     */
    public static void upload(File file, String key, String token, UploadOptions uploadOptions, UpCompletionHandler utht) {
        getUploadManager().put(file, key, token, utht, uploadOptions);
    }

    public static void upload(String filePath, String key, String token, UploadOptions uploadOptions,
            UpCompletionHandler utht) {
        getUploadManager().put(filePath, key, token, utht, uploadOptions);
    }

    public static void upload(byte[] bytes, String key, String token, UploadOptions uploadOptions, UpCompletionHandler utht) {
        getUploadManager().put(bytes, key, token, utht, uploadOptions);
    }

}
