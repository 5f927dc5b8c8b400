package me.garsavio.model.datamanager;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import me.garsavio.model.network.ApiOperationSender;
import me.garsavio.utils.storage.AppStorage;

/**
 * Keeps a local copy of one kind of server data in a file named getDataFileName under the app's
 * storage folder, as the text that localDataToString writes; getRemoteData fetches it anew.
 */
public abstract class DataManager<T> {
    private T mLocalData;

    protected abstract String getDataFileName();

    public abstract void getRemoteData(Context context, RemoteDataCallback callback);

    protected abstract T localDataFromString(String text);

    protected abstract String localDataToString(T data);

    protected ApiOperationSender getScheduler(Context context) {
        return new ApiOperationSender(context.getApplicationContext());
    }

    /**
     * The data last set, else the stored copy, else null.
     */
    public T getLocalData() {
        if (mLocalData == null) {
            File file = new File(AppStorage.getAppStorageDir(), getDataFileName());
            try {
                byte[] bytes = new byte[(int) file.length()];
                DataInputStream in = new DataInputStream(new FileInputStream(file));
                try {
                    in.readFully(bytes);
                } finally {
                    in.close();
                }
                mLocalData = localDataFromString(new String(bytes, "UTF-8"));
            } catch (IOException e) {
                // nothing stored yet
            }
        }
        return mLocalData;
    }

    public void setLocalData(T data) {
        mLocalData = data;
        saveToFile(data);
    }

    public void saveToFile(T data) {
        try {
            OutputStream out = new FileOutputStream(new File(AppStorage.getAppStorageDir(), getDataFileName()));
            try {
                out.write(localDataToString(data).getBytes("UTF-8"));
            } finally {
                out.close();
            }
        } catch (IOException e) {
            // the copy stays in memory only
        }
    }
}
