/*
 * Network operation for one page of phone history. buildUrlQuery puts the page number into the
 * query path. parseResponseString turns the JSON body into a PhoneHistoryResponse and wraps its
 * phone list as the operation result.
 */
package me.garsavio.family_doctor.servicehistory.phonehistory;

import android.content.Context;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.operations.DataOperation;

public final class PhoneHistoryRequest extends DataOperation{
	private int mPage;

	public PhoneHistoryRequest(int page, OperationCallback callback)
	{
		super(callback);
        mPage = page;
    }
    
	@Override
	protected final OperationResult parseResponseString(Context context, String json) {
	    PhoneHistoryResponse response = new PhoneHistoryResponse();
		response.fromJSONString(json);
        return new OperationResult(response.phones);
	}

	@Override
	public final String buildUrlQuery() {
		// Page 2 yields /personal_doctor/record/phone/?page=2.
		return String.format("/personal_doctor/record/phone/?page=%d", mPage);
	}

}
