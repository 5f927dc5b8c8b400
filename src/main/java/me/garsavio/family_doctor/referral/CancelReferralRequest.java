/*
 * Request that cancels one referral. The id goes into the URL path, no body parameters are sent,
 * and the reply is parsed into an AppointActionResult.
 */
package me.garsavio.family_doctor.referral;

import me.garsavio.family_doctor.servicehistory.appointment.appointdoctor.AppointActionResult;
import me.garsavio.json.JsonModel;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.operations.BaseRequest;

public final class CancelReferralRequest extends BaseRequest {

    private String mReferralId;

    public CancelReferralRequest(OperationCallback cb, String referralId) {
        super(cb);
        mReferralId = referralId;
    }

    @Override
    public final String buildUrlQuery() {
        // For id 42 this gives /personal_doctor/online_referral/user/42/cancel/; a null id is
        // formatted as the text null.
        return String.format("/personal_doctor/online_referral/user/%s/cancel/", mReferralId);
    }

    @Override
    protected final String[] getPostData() {
        return new String[] {};
    }

    @Override
    protected final JsonModel prepareResultObject() {
        return new AppointActionResult();
    }
}
