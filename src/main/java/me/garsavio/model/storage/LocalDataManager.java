package me.garsavio.model.storage;

import android.content.Context;

import me.garsavio.utils.storage.AppStorage;

/**
 * Prepares the app's local storage at start: its folders under AppStorage's directory.
 */
public final class LocalDataManager {

    private static LocalDataManager sInstance;

    public static synchronized LocalDataManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new LocalDataManager();
        }
        return sInstance;
    }

    public void init() {
        AppStorage.getTempCachePath();
        AppStorage.getPicassoPath();
        AppStorage.getTempAudioPath();
    }
}
