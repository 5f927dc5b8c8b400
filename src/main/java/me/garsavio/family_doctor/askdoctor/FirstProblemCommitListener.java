/*
 * Handles the server's response to committing a new problem's first posts. It clears the account's
 * free-question flag, sends a local "first_problem" broadcast and drops the draft saved under the
 * old id. It then switches the activity to the server's problem id with status 1 and shows the
 * commit result.
 */
package me.garsavio.family_doctor.askdoctor;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import me.garsavio.model.data.problem.ProblemCommitResult;
import me.garsavio.model.account.UserAccount;

public final class FirstProblemCommitListener extends CommitProblemListener {
    final MineProblemDetailActivity361 activity;

    public FirstProblemCommitListener(MineProblemDetailActivity361 mineProblemDetailActivity361) {
        super(mineProblemDetailActivity361);
        this.activity = mineProblemDetailActivity361;
    }

    @Override
    protected final void processResponseData(Object obj) {
        UserAccount.getUser(this.activity).setHasFree(false);
        Intent intent = new Intent();
        intent.setAction("first_problem");
        LocalBroadcastManager.getInstance(this.activity).sendBroadcast(intent);
        // The draft is cleared before setProblemId, because afterwards getProblemId would return
        // the server id and the draft under the old id would remain.
        this.activity.clearUnpostProblem(this.activity.getProblemId());
        ProblemCommitResult problemCommitResult = (ProblemCommitResult) obj;
        this.activity.setProblemId(problemCommitResult.problemId);
        this.activity.mIsNewProblem = false;
        this.activity.setProblemStatus(1);
        this.activity.showCommitProblemResult(problemCommitResult.response, "", problemCommitResult.channelInfoId, problemCommitResult.channelInfoName, problemCommitResult.channelInfoType);
    }
}
