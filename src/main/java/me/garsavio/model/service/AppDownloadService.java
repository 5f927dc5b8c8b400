/*
 * Runs one download per intent on the IntentService's worker thread. It opens the URL, copies the
 * body to the package's file and, on success, tells listeners through a local broadcast. On any
 * exception the partial file is deleted and nothing is broadcast, so a receiver only hears of a
 * whole file.
 */
package me.garsavio.model.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import me.garsavio.G7Annotation.Service.ServiceRegister;
import me.garsavio.utils.storage.AppStorage;

/**
 * Downloads an app's package from the "url" extra to getFilePath("pkg"), then broadcasts
 * DownloadApps.FINISH with the package and the file's path.
 */
@ServiceRegister(id = "download_app")
public class AppDownloadService extends IntentService {
    public static final String ACTION_FINISH = "me.garsavio.Common.Modules.CoinModule.DownloadApps.FINISH";

    public AppDownloadService() {
        super("AppDownloadService");
    }

    /**
     * Public and static so a receiver can work out the same path from the package name; for
     * example, pkg com.a.b gives com.a.b.apk in the app storage directory.
     */
    public static String getFilePath(String pkg) {
        return new File(AppStorage.getAppStorageDir(), pkg + ".apk").getPath();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String pkg = intent.getStringExtra("pkg");
        String path = getFilePath(pkg);
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            connection = (HttpURLConnection) new URL(intent.getStringExtra("url")).openConnection();
            in = connection.getInputStream();
            out = new FileOutputStream(path);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            out.close();
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Closed before the delete, so the file's stream is released first.
            closeQuietly(out);
            new File(path).delete();
            return;
        } finally {
            // Runs on both paths, the early return included, and disconnects the connection when
            // one was opened.
            closeQuietly(out);
            closeQuietly(in);
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Reached only when the copy finished without an exception.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_FINISH).putExtra("pkg", pkg).putExtra("path", path));
    }

    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
