/*
 * Downloads in doInBackground, naming the file by the MD5 of the URL, so one URL always maps to
 * the same file. Only the saved path is passed on; onPostExecute decodes it on the main thread and
 * calls back, which makes decoding and the callback always happen after the download ends.
 */
package me.garsavio.share.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import me.garsavio.common.Md5Helper;
import me.garsavio.share.callback.BitmapCallback;
import me.garsavio.utils.storage.AppStorage;

/**
 * Fetches the image at a URL into the app's image folder off the main thread, then hands the
 * decoded bitmap and the file's path to the callback on the main thread.
 */
public final class BitmapLoadTask extends AsyncTask<String, Void, String> {
    private final BitmapCallback mCallback;

    public BitmapLoadTask(Context context, BitmapCallback callback) {
        mCallback = callback;
    }

    @Override
    protected String doInBackground(String... urls) {
        // Only the first URL is used. An empty one returns null, and the callback then gets two
        // nulls.
        String url = urls[0];
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Reusing the same name means a later download of the same URL overwrites the earlier
        // file.
        File file = AppStorage.getImageFile(Md5Helper.md5(url));
        try {
            InputStream in = new URL(url).openStream();
            OutputStream out;
            // If the file can't be opened, the input stream is closed here before rethrowing,
            // because the finally below covers only the copy.
            try {
                out = new FileOutputStream(file);
            } catch (Exception e) {
                in.close();
                throw e;
            }
            try {
                byte[] buffer = new byte[4096];
                // Copies in 4 KB chunks until read signals the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
            return file.getPath();
        } catch (Exception e) {
            // Any failure deletes the partly written file, so no truncated image stays behind
            // under that name.
            file.delete();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        // A file that doesn't decode also reports a null path, so the callback gets both values or
        // neither.
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        mCallback.onBitmapDownloadComplete(bitmap, bitmap == null ? null : path);
    }
}
