/*
 * Completion listener used by the update flow; it passes the finished file's path from the task to
 * AppInstaller once the receiver reports a successful download.
 */
package me.garsavio.family_doctor.common;

import android.content.Context;

import me.garsavio.common.utils.AppInstaller;

/**
 * Download completion listener
 */
final class DownloadInstallListener implements DownloadListener {

    final Context context;

    DownloadInstallListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onDownloadComplete(long downloadId, DownloadTask task) {
        AppInstaller.installApp(this.context, task.filePath);
    }
}
