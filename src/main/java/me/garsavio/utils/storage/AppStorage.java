/*
 * Builds every folder path from the external storage root plus a configurable directory name, and
 * creates the folder when it is missing on each call. The temp-file getters then create uniquely
 * named files inside their folders.
 */
package me.garsavio.utils.storage;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * The app's folders on external storage, all under one directory named by setAppStorageDir.
 */
public final class AppStorage {

    /**
     * Read on every call, so a change made with setAppStorageDir applies to all later lookups.
     */
    private static String sAppStorageDir = "garsavio";

    public static void setAppStorageDir(String dirName) {
        sAppStorageDir = dirName;
    }

    public static File getAppStorageDir() {
        return dir("");
    }

    public static File getTempCachePath() {
        return dir("temp/cache");
    }

    public static File getPicassoPath() {
        return dir("picasso");
    }

    public static String getTempAudioPath() {
        // The trailing slash lets callers append a file name directly.
        return dir("temp/audio").getPath() + "/";
    }

    public static File getTempAudioFile() throws IOException {
        // createTempFile puts a random part between the prefix and suffix, so each call creates a
        // new empty file.
        return File.createTempFile("audio", ".amr", dir("temp/audio"));
    }

    public static File getTempImageFile() throws IOException {
        return File.createTempFile("image", ".jpg", dir("temp/image"));
    }

    public static File getImageFile(String name) {
        return new File(dir("image"), name);
    }

    private static File dir(String path) {
        // With the default name, "temp/audio" resolves to <external storage>/garsavio/temp/audio,
        // and mkdirs also creates missing parents.
        File f = new File(new File(Environment.getExternalStorageDirectory(), sAppStorageDir), path);
        if (!f.exists()) {
            f.mkdirs();
        }
        return f;
    }
}
