/*
 * Request that creates a free problem for a referral. The URL is fixed, the referral id is sent as
 * the referral_id body parameter, and the reply is parsed into FreeProblemCreateResult.
 */
package me.garsavio.family_doctor.referral;

import me.garsavio.json.JsonModel;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.operations.BaseRequest;

public final class FreeProblemCreateRequest extends BaseRequest {

    private String mReferralId;

    public FreeProblemCreateRequest(OperationCallback callback, String refId) {
        super(callback);
        mReferralId = refId;
    }

    @Override
    public String buildUrlQuery() {
        return "/personal_doctor/online_referral/user/free_problem/create/";
    }

    @Override
    protected String[] getPostData() {
        // Entries alternate key and value, so this array holds one pair.
        return new String[] {
            "referral_id", mReferralId,
        };
    }

    @Override
    protected JsonModel prepareResultObject() {
        return new FreeProblemCreateResult();
    }
}
