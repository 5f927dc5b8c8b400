package me.garsavio.model.network;

import android.content.Context;

import me.garsavio.model.network.weboperations.ImageDownloadOperation;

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
        mSender.sendOperation(new ImageDownloadOperation(url, filePath, 0, callback));
    }
}
