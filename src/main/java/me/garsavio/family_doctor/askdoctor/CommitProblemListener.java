/*
 * Shared callback for committing a problem's pending local posts; subclasses only decide, through
 * processResponseData, how the response data is used. Both paths dismiss the commit dialog, move
 * every post in mLocalPosts into mSyncedPosts with a sync flag and a status, empty mLocalPosts and
 * save the unposted problem. Failure marks the posts unsynchronised with status 119 and redraws
 * the list. Success marks them synchronised with status 65, updates the account, passes the data
 * to the subclass and then reloads.
 */
package me.garsavio.family_doctor.askdoctor;

import java.util.Iterator;

import me.garsavio.family_doctor.R;
import me.garsavio.model.data.Post;
import me.garsavio.model.data.ProblemPost;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.account.UserAccount;

public abstract class CommitProblemListener implements OperationCallback {
    final MineProblemDetailActivity361 activity;

    public CommitProblemListener(MineProblemDetailActivity361 mineProblemDetailActivity361) {
        this.activity = mineProblemDetailActivity361;
    }

    @Override
    public void operationExecutedFailed(Operation operation, Exception exc) {
        this.activity.dismissDialog("commit_problem_tag");
        Iterator iterator = this.activity.mLocalPosts.iterator();
        while (iterator.hasNext()) {
            Post post = (Post) iterator.next();
            ((ProblemPost) post).setSynchronized(false);
            post.setStatus(119);
            // The contains check keeps a post that is already in mSyncedPosts from being listed
            // twice.
            if (!this.activity.mSyncedPosts.contains(post)) {
                this.activity.mSyncedPosts.add(post);
            }
            if (post.getContentType() != 119) {
                post.getContentType();
            }
        }
        this.activity.mLocalPosts.clear();
        this.activity.updateContentList();
        this.activity.saveUnpostProblem();
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        this.activity.dismissDialog("commit_problem_tag");
        // Removing these posts first and then adding them back means a post already in
        // mSyncedPosts is not duplicated.
        this.activity.mSyncedPosts.removeAll(this.activity.mLocalPosts);
        Iterator iterator = this.activity.mLocalPosts.iterator();
        while (iterator.hasNext()) {
            Post post = (Post) iterator.next();
            ((ProblemPost) post).setSynchronized(true);
            post.setStatus(65);
        }
        this.activity.mSyncedPosts.addAll(this.activity.mLocalPosts);
        this.activity.mLocalPosts.clear();
        if (this.activity.getProblemStatus() == 0 || this.activity.getProblemStatus() == 8) {
            this.activity.showToast(R.string.myproblem_first_post_toast);
        }
        UserAccount.getUser(this.activity).appendProblem();
        // processResponseData runs before saveUnpostProblem and loadDataList, so any problem id or
        // status the subclass sets is already in place when they run.
        processResponseData(operationResult.getData());
        this.activity.saveUnpostProblem();
        this.activity.loadDataList(false, true);
    }

    protected abstract void processResponseData(Object obj);
}
