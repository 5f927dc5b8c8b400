/*
 * Fetches a problem by id with a GET and parses the answer into a new ProblemDetail.
 */
package me.garsavio.model.network.operations;

import me.garsavio.json.JsonModel;
import me.garsavio.model.data.ProblemDetail;
import me.garsavio.model.network.OperationCallback;

/**
 * Fetches one problem with all its posts.
 */
public final class ProblemDetailOperation extends DataOperation {
    private final String mProblemId;

    public ProblemDetailOperation(String problemId, OperationCallback callback) {
        super(callback);
        mProblemId = problemId;
    }

    @Override
    public String buildUrlQuery() {
        // For id 12 the path ends in ?problem_id=12; a null id becomes the text null.
        return String.format("/personal_doctor/follow_consult_problem/detail/?problem_id=%s", mProblemId);
    }

    @Override
    protected JsonModel prepareResultObject() {
        return new ProblemDetail();
    }
}
