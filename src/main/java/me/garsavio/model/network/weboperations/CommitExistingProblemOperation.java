/*
 * Appends posts to an existing problem. The posts and patient are rendered into one content text
 * when the operation is built, that text is sent with the problem id, and the answer is parsed
 * into a CommitResponse.
 */
package me.garsavio.model.network.weboperations;

import java.util.List;

import me.garsavio.json.JsonModel;
import me.garsavio.model.data.PatientProfile;
import me.garsavio.model.data.Post;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.operations.BaseRequest;
import me.garsavio.model.utils.PostContentUtils;

/**
 * Adds the user's posts to a problem.
 */
public final class CommitExistingProblemOperation extends BaseRequest {
    private final String mProblemId;
    private final String mContent;

    public CommitExistingProblemOperation(String problemId, List<Post> posts, PatientProfile patient,
            OperationCallback callback) {
        super(callback);
        mProblemId = problemId;
        // Rendered now, so later changes to the posts or the patient don't reach the request.
        mContent = PostContentUtils.generatePostContent(posts, patient);
    }

    @Override
    public String buildUrlQuery() {
        return "/personal_doctor/follow_consult_problem/append/";
    }

    @Override
    protected String[] getPostData() {
        return new String[]{"problem_id", mProblemId, "content", mContent};
    }

    @Override
    protected JsonModel prepareResultObject() {
        return new CommitResponse();
    }
}
