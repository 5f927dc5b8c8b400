/*
 * POST request that creates a follow-up consultation for a doctor and notice. The constructor
 * turns the non-empty image URIs and the text into ProblemPost objects numbered in order, then
 * serialises them once with PostContentUtils into the content field. getPostData sends that
 * content with doctor_id and notice_id, and the JSON reply is parsed into a ProblemCommitResult.
 */
package me.garsavio.family_doctor.askdoctor;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import me.garsavio.http.HttpMethod;
import me.garsavio.model.data.Post;
import me.garsavio.model.data.ProblemPost;
import me.garsavio.model.data.problem.ProblemCommitResult;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.utils.PostContentUtils;

public final class FollowProblemCreateRequest extends Operation {
    private String mDocId;
    private String mNoticeId;
    private String mPostContent;

    public FollowProblemCreateRequest(String docId, String noticeId, String[] images, String text, OperationCallback callback) {
        super(callback);
        mDocId = docId;
        mNoticeId = noticeId;
        ArrayList<Post> posts = new ArrayList<Post>();
        int index = 0;
        // A null images array simply yields a text-only post with index 0.
        if (images != null) {
            String[] imageArray = images;
            int imageCount = imageArray.length;
            int i = 0;
            while (i < imageCount) {
                String remoteURI = imageArray[i];
                // Empty or null entries are skipped without using up an index; for example {"a",
                // "", "b"} gives images 0 and 1 and text 2.
                if (!TextUtils.isEmpty(remoteURI)) {
                    int nextIndex = index + 1;
                    // Image posts are built with empty local fields; only the remote URI is set on
                    // them.
                    ProblemPost post = ProblemPost.LocalProblemImagePost("", "", index);
                    post.setRemoteURI(remoteURI);
                    posts.add(post);
                    index = nextIndex;
                }
                i++;
            }
        }
        posts.add(ProblemPost.LocaltProblemTextPost(text, index));
        mPostContent = PostContentUtils.generatePostContent(posts, null);
    }

    @Override
    public final String buildUrlQuery() {
        // String.format gets no arguments here, so the path is returned as written.
        return String.format("/personal_doctor/follow_consult_problem/create/");
    }

    @Override
    public final HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    protected final String[] getPostData() {
        return new String[]{"content", mPostContent, "doctor_id", mDocId, "notice_id", mNoticeId};
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String responseString) {
        ProblemCommitResult result = new ProblemCommitResult();
        result.fromJSONString(responseString);
        return new OperationResult(result);
    }
}
