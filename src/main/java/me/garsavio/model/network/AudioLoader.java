package me.garsavio.model.network;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import me.garsavio.model.network.operations.DataOperation;

/**
 * Downloads audio files: loadAudio saves the file at the URL to the given path and then calls the
 * callback, whose result holds the path.
 */
public final class AudioLoader {
    private static AudioLoader sInstance;

    private final ApiOperationSender mSender;

    private AudioLoader(Context context) {
        mSender = new ApiOperationSender(context);
    }

    public static synchronized AudioLoader sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AudioLoader(context.getApplicationContext());
        }
        return sInstance;
    }

    public void loadAudio(String url, String filePath, OperationCallback callback) {
        mSender.sendOperation(new AudioDownload(url, filePath, callback));
    }

    private static final class AudioDownload extends DataOperation {
        private final String mUrl;
        private final String mFilePath;

        AudioDownload(String url, String filePath, OperationCallback callback) {
            super(callback);
            mUrl = url;
            mFilePath = filePath;
        }

        @Override
        public String buildUrlQuery() {
            return mUrl;
        }

        @Override
        protected String readInputStream(int contentLength, String charset, InputStream in) throws IOException {
            OutputStream out = new FileOutputStream(mFilePath);
            try {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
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
}
