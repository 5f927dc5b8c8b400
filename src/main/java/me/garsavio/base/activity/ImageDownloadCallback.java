/*
 * Finishes an image download started from the web view activity. Either outcome first dismisses
 * the "downloading" dialog. A failure then shows a toast, while a success tries to open the saved
 * file in an image viewer.
 */
package me.garsavio.base.activity;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.common.utils.AppInstaller;

final class ImageDownloadCallback implements OperationCallback {
    final CommonWebViewActivity40 activity;
    final File file;
    final String url;

    ImageDownloadCallback(final CommonWebViewActivity40 commonWebViewActivity40, final File file, final String url) {
        activity = commonWebViewActivity40;
        this.file = file;
        this.url = url;
    }

    @Override
    public final void operationExecutedFailed(final Operation operation, final Exception e) {
        activity.dismissDialog("downloading");
        activity.showToast("下载图片失败");
    }

    @Override
    public final void operationExecutedSuccess(final Operation operation, final OperationResult result) {
        activity.dismissDialog("downloading");
        // The local copy is tried only when the file exists. If it is missing, or starting the
        // viewer throws, control falls through and the remote url is opened instead.
        if (file.exists()) {
            try {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(file), "image/*");
                activity.startActivity(intent);
                // Returning here skips the url fallback below.
                return;
            } catch (Exception ignored) {
            }
        }

        AppInstaller.viewUri(activity, url);
    }
}
