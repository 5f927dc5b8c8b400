/*
 * Requests one page of the user's referral problems. buildUrlQuery puts the page into the path.
 * Unlike the other requests here, it does not override parseResponseString; it supplies a
 * ReferralProblemListResponse through prepareResultObject.
 */
package me.garsavio.family_doctor.servicehistory.problem;

import me.garsavio.json.JsonModel;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.operations.DataOperation;

public final class ReferralProblemListRequest extends DataOperation {
    
    private int mPage;

    /**
     * 接诊转诊问题列表请求
     * @param callback
     * @param page 请求的页数
     */
    public ReferralProblemListRequest(OperationCallback callback, int page) {
        // The constructor takes the callback before the page, the reverse of the other request
        // classes here.
        super(callback);
        mPage = page;
    }

    @Override
    public final String buildUrlQuery() {
        // Page 3 yields /personal_doctor/online_referral/user/problem/list/?page=3.
        return String.format("/personal_doctor/online_referral/user/problem/list/?page=%d", mPage);
    }

    @Override
	protected final JsonModel prepareResultObject() {
		return new ReferralProblemListResponse();
	}

}
