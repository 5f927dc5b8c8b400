/*
 * Starts a problem for a doctor. The posts and patient become one content text at construction,
 * which is posted with the doctor id, clinic id and doctor type, and the answer is parsed into a
 * ProblemCommitResult.
 */
package me.garsavio.model.network.weboperations;

import java.util.List;

import me.garsavio.json.JsonModel;
import me.garsavio.model.data.PatientProfile;
import me.garsavio.model.data.Post;
import me.garsavio.model.data.problem.ProblemCommitResult;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.operations.BaseRequest;
import me.garsavio.model.utils.PostContentUtils;

/**
 * Creates a problem from its first posts.
 */
public final class CommitNewProblemOperation extends BaseRequest {
    private final String mDoctorId;
    private final int mClinicId;
    private final String mDoctorType;
    private final String mContent;

    public CommitNewProblemOperation(String doctorId, int clinicId, PatientProfile patient, String doctorType,
            List<Post> posts, OperationCallback callback) {
        super(callback);
        mDoctorId = doctorId;
        mClinicId = clinicId;
        mDoctorType = doctorType;
        // Rendered now, so later edits to the posts or patient are not sent.
        mContent = PostContentUtils.generatePostContent(posts, patient);
    }

    @Override
    public String buildUrlQuery() {
        return "/personal_doctor/follow_consult_problem/create/";
    }

    @Override
    protected String[] getPostData() {
        // The clinic id goes as decimal text, so 3 becomes "3". A null doctor id or type is sent
        // as an empty value, since getRequestData turns null values into empty ones.
        return new String[]{"content", mContent, "doctor_id", mDoctorId, "clinic_id", String.valueOf(mClinicId),
                "doctor_type", mDoctorType};
    }

    @Override
    protected JsonModel prepareResultObject() {
        return new ProblemCommitResult();
    }
}
