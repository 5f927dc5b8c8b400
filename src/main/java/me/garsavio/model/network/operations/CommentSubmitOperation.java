package me.garsavio.model.network.operations;

import android.text.TextUtils;

import java.util.List;

import me.garsavio.model.network.OperationCallback;

/**
 * Sends the user's assessment of a closed problem: its type (bad, good or best), the checked tag
 * keys, a comment, and whether the doctor goes on the user's black list.
 */
public final class CommentSubmitOperation extends BaseRequest {
    private final String mProblemId;
    private final String mContent;
    private final boolean mAddBlackList;
    private final String mType;
    private final List<String> mTags;

    public CommentSubmitOperation(String problemId, String content, boolean addBlackList, String type,
            List<String> tags, OperationCallback callback) {
        super(callback);
        mProblemId = problemId;
        mContent = content;
        mAddBlackList = addBlackList;
        mType = type;
        mTags = tags;
    }

    @Override
    public String buildUrlQuery() {
        return "/personal_doctor/follow_consult_problem/assess/";
    }

    @Override
    protected String[] getPostData() {
        return new String[]{"problem_id", mProblemId, "type", mType, "tags", TextUtils.join(",", mTags), "content", mContent,
                "add_blacklist", String.valueOf(mAddBlackList)};
    }
}
