/*
 * Handles the server's response to committing posts to an existing problem. It shows the
 * response's exceed_limit_string through showCommitProblemResult, and sets the problem to status 1
 * only when the activity reports a doctor reply.
 */
package me.garsavio.family_doctor.askdoctor;

import me.garsavio.model.network.weboperations.CommitResponse;

public final class MineProblemDetailCommitCallback extends CommitProblemListener {
    final MineProblemDetailActivity361 activity;

    public MineProblemDetailCommitCallback(MineProblemDetailActivity361 mineProblemDetailActivity361) {
        super(mineProblemDetailActivity361);
        this.activity = mineProblemDetailActivity361;
    }

    @Override
    protected final void processResponseData(Object obj) {
        CommitResponse response = (CommitResponse) obj;
        this.activity.showCommitProblemResult(response.exceed_limit_string);
        if (this.activity.hasDoctorReply()) {
            this.activity.setProblemStatus(1);
        }
    }
}
