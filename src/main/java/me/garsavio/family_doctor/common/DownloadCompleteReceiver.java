/*
 * Handles the system download-complete broadcast for DownloadUtils. It looks up the task by
 * download id in the owner's task map and clears the stored id for the task's file name, so the
 * same file can be requested again. The task's listener is notified only if the download manager
 * reports that download as successful.
 */
package me.garsavio.family_doctor.common;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;

/**
 * Broadcast receiver for notification on download complete
 */
final class DownloadCompleteReceiver extends BroadcastReceiver {

    final DownloadUtils owner;

    DownloadCompleteReceiver(DownloadUtils context) {
        owner = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // -1 marks a broadcast without an id; ids missing from the map, which covers downloads not
        // enqueued through the owner, are ignored.
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        if (downloadId != -1) {
            DownloadTask task = (DownloadTask) owner.mTasks.get(downloadId);
            if (task != null) {
                PreferenceUtils.remove(owner.mContext, task.fileName);
                if (task.listener != null && isSuccessful(downloadId)) {
                    task.listener.onDownloadComplete(downloadId, task);
                }
            }
        }
    }

    /**
     * Queries the download by id and checks its status column; a null or empty cursor counts as
     * failure, and the cursor is closed on every path.
     */
    private boolean isSuccessful(long downloadId) {
        Cursor c = owner.mDownloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
        if (c == null) {
            return false;
        }
        try {
            return c.moveToFirst()
                    && c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
        } finally {
            c.close();
        }
    }
}
