/*
 * Fetches one page of follow-up consultation problems. The page number goes into the query. The
 * JSON reply is parsed into a ProblemListResponse, and its follow_consult_list becomes the
 * operation result.
 */
package me.garsavio.family_doctor.servicehistory.problem;

import android.content.Context;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.operations.DataOperation;

public final class ProblemListRequest extends DataOperation{
	
	private int mPageNum;
	
	public ProblemListRequest(int pageNum, OperationCallback callback)
	{
		super(callback);
		mPageNum = pageNum;
	}
    
	@Override
	protected final OperationResult parseResponseString(Context context, String json) {
		ProblemListResponse response = new ProblemListResponse();
		response.fromJSONString(json);
        return new OperationResult(response.mConsultItems);
	}

	@Override
	public final String buildUrlQuery() {
		// Page 1 yields /personal_doctor/follow_consult_problem/list/?page=1.
		return String.format("/personal_doctor/follow_consult_problem/list/?page=%d", mPageNum);
	}

}
