/*
 * Fetches a URL with a GET and writes the body straight to a file instead of reading it as text.
 * The path it returns is then passed on unchanged as the operation's result.
 */
package me.garsavio.model.network.weboperations;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.operations.DataOperation;

/**
 * Saves the file at the URL (an image, or AudioLoader's audio) to the given path; the callback's
 * result holds the path. The third argument is not read.
 */
public final class ImageDownloadOperation extends DataOperation {
    private final String mUrl;
    private final String mFilePath;

    public ImageDownloadOperation(String url, String filePath, int flags, OperationCallback callback) {
        super(callback);
        mUrl = url;
        mFilePath = filePath;
    }

    @Override
    public String buildUrlQuery() {
        // Operation.getUrl uses a URL that starts with http as it is, without the app host.
        return mUrl;
    }

    @Override
    protected String readInputStream(int contentLength, String charset, InputStream in) throws IOException {
        // The length and charset are not read; the bytes are copied in 4096-byte chunks until read
        // returns no more.
        OutputStream out = new FileOutputStream(mFilePath);
        try {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            // Both streams are closed even when a write fails, and the exception still leaves this
            // method.
            out.close();
            in.close();
        }
        return mFilePath;
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        return new OperationResult(response);
    }
}
