/*
 * Request that creates a problem addressed to the chosen doctor for a referral. The URL is fixed,
 * both ids go in the body, and the reply is parsed into ReferralCreateResult.
 */
package me.garsavio.family_doctor.referral;

import me.garsavio.json.JsonModel;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.operations.BaseRequest;

public final class ReferralCreateRequest extends BaseRequest {

    private String mReferralId;
    private String mDoctorId;

    public ReferralCreateRequest(
            OperationCallback callback,
            String referralId,
            String doctorId) {

        super(callback);
        mReferralId = referralId;
        mDoctorId = doctorId;
    }

    @Override
    public final String buildUrlQuery() {
        return "/personal_doctor/online_referral/user/to_doc_problem/create/";
    }

    @Override
    protected final String[] getPostData() {
        // Key-value pairs in order, referral_id then doctor_id. Either value is null if the
        // activity had no such extra.
        return new String[] {
                "referral_id", mReferralId,
                "doctor_id", mDoctorId,
        };
    }

    @Override
    protected final JsonModel prepareResultObject() {
        return new ReferralCreateResult();
    }
}
