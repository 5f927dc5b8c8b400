/*
 * Receives the media upload result for StartAskActivity. On success, it collects each item's
 * uploadedUrl and calls createFreeProblem with them and the problem text captured at construction.
 * On failure it shows a toast, with a separate message for IOException.
 */
package me.garsavio.family_doctor.askdoctor;

import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.garsavio.model.network.MediaItem;
import me.garsavio.model.network.UploadCallback;

final class UploadResultCallback implements UploadCallback {
    final StartAskActivity activity;
    final String problemText;

    UploadResultCallback(StartAskActivity activity, String problemText) {
        this.activity = activity;
        this.problemText = problemText;
    }

    @Override
    public final void onUploadReturn(Collection<MediaItem> result, Exception exception) {
        // The progress dialog is closed first, whatever the outcome.
        activity.dismissProgressDialog();
        if (exception == null) {
            List<String> urlList = new ArrayList<String>();
            // URLs keep the collection's iteration order; an empty result gives an empty array,
            // which is still passed on.
            for (MediaItem item : result) {
                urlList.add(item.uploadedUrl);
            }
            activity.createFreeProblem(urlList.toArray(new String[urlList.size()]), problemText);
        } else if (exception instanceof IOException) {
            Toast.makeText(activity, "上传失败，可能是您的SD卡存在问题", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show();
        }
    }
}
