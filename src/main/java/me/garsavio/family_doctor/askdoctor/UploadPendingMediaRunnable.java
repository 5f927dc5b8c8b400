/*
 * Starts sending the locally queued posts. Every post not already in status 49 or 50 is moved to
 * status 49, and the media posts among them that still have no remote URL are collected. If any
 * media is found it is uploaded; otherwise the problem is committed straight away. The list is
 * redrawn either way.
 */
package me.garsavio.family_doctor.askdoctor;

import android.text.TextUtils;

import java.util.ArrayList;

import me.garsavio.model.data.ProblemPost;
import me.garsavio.model.network.MediaItem;

final class UploadPendingMediaRunnable implements Runnable {
    final MineProblemDetailActivity361 activity;
    
    UploadPendingMediaRunnable(MineProblemDetailActivity361 activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        ArrayList items = new ArrayList();
        for (int i = 0; i < activity.mLocalPosts.size(); ++i) {
            ProblemPost post = (ProblemPost) activity.mLocalPosts.get(i);
            // Posts already in status 49 or 50 are skipped, so a second run does not upload the
            // same files again.
            if (post.getStatus() != 49 && post.getStatus() != 50) {
                post.setStatus(49);
                // Only content types 119 and 67 that have a local file but no remote URL are
                // uploaded. For example, of a text post, an image with only a local path, and an
                // image with a remote URL, only the second is queued.
                if ((post.getContentType() == 119 || post.getContentType() == 67) && TextUtils.isEmpty(post.getRemoteURI())
                        && !TextUtils.isEmpty(post.getMediaURI())) {
                    items.add(new MediaItem(post.getMediaURI(), post.getContentType()));
                }
            }
        }
        if (items.size() > 0) {
            activity.uploadMedia(items);
        } else {
            activity.commitProblems();
        }
        // Runs on both branches so the new statuses show at once.
        activity.updateContentList();
    }
}
