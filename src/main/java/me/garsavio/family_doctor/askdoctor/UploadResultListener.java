/*
 * Upload callback for queued media. It first writes each returned remote URL onto the local post
 * whose content type and local path match, then either commits the problem or, on error, moves
 * every local post into the synced list as an unsent post. The activity's mLocalPosts and
 * mSyncedPosts lists are changed in place.
 */
package me.garsavio.family_doctor.askdoctor;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

import me.garsavio.model.data.Post;
import me.garsavio.model.data.ProblemPost;
import me.garsavio.model.network.MediaItem;
import me.garsavio.model.network.UploadCallback;

final class UploadResultListener implements UploadCallback {
    final MineProblemDetailActivity361 activity;
    
    UploadResultListener(MineProblemDetailActivity361 activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onUploadReturn(Collection<MediaItem> resItems, Exception error) {
        // The progress dialog is closed first so that it goes away on both success and failure.
        this.activity.dismissDialog("uploading");
        // resItems must not be null even when error is set; URLs from items that did upload are
        // kept in both cases.
        Iterator itemIterator = resItems.iterator();
        while (itemIterator.hasNext()) {
            MediaItem item = (MediaItem) itemIterator.next();
            Iterator postIterator = this.activity.mLocalPosts.iterator();
            while (postIterator.hasNext()) {
                ProblemPost post = (ProblemPost) postIterator.next();
                if (post.getContentType() == item.contentType &&
                        item.path.equals(post.getMediaURI())) {
                    // Several posts with the same type and path all get the same URL.
                    post.setRemoteURI(item.uploadedUrl);
                }
            }
        }
        if (error != null) {
            // An IOException gets its own message about the SD card; any other error gets a
            // generic upload failure message.
            if ((error instanceof IOException)) {
                this.activity.showToast("上传失败，可能是您的SD卡存在问题");
            } else {
                this.activity.showToast("上传失败");
            }
            Iterator localIterator = this.activity.mLocalPosts.iterator();
            while (localIterator.hasNext()) {
                Post post2 = (Post) localIterator.next();
                ((ProblemPost) post2).setSynchronized(false);
                // Each post is marked unsynchronized with status 119, and added to mSyncedPosts
                // only if it is not already there, so a repeated failure adds no duplicates.
                post2.setStatus(119);
                if (!this.activity.mSyncedPosts.contains(post2)) {
                    this.activity.mSyncedPosts.add(post2);
                }
            }
            // Clearing the queue after the move keeps each post in only one list, and the unsent
            // state is then saved.
            this.activity.mLocalPosts.clear();
            this.activity.updateContentList();
            this.activity.saveUnpostProblem();
        } else {
            this.activity.commitProblems();
        }
    }
}
