/*
 * Request for one referral's detail. The id is formatted into the URL path, so id 7 gives
 * /personal_doctor/online_referral/user/7/detail/, and the reply is parsed into
 * ReferralDetailResult.
 */
package me.garsavio.family_doctor.referral;

import me.garsavio.json.JsonModel;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.operations.DataOperation;

public final class ReferralDetailRequest extends DataOperation {

    private String mReferralId;

    public ReferralDetailRequest(OperationCallback cb, String referralId) {
        super(cb);
        mReferralId = referralId;
    }

    @Override
    public final String buildUrlQuery() {
        return String.format("/personal_doctor/online_referral/user/%s/detail/", mReferralId);
    }

    @Override
    protected final JsonModel prepareResultObject() {
        return new ReferralDetailResult();
    }
}
