/*
 * POST request that cancels one appointment by its id and parses the reply into
 * AppointActionResult.
 */
package me.garsavio.family_doctor.appoint;

import java.util.ArrayList;

import me.garsavio.family_doctor.servicehistory.appointment.appointdoctor.AppointActionResult;
import me.garsavio.json.JsonModel;
import me.garsavio.model.network.operations.BaseRequest;
import me.garsavio.model.network.OperationCallback;

public final class CancelAppointRequest extends BaseRequest {
	
	String mAppointId;
	
	public CancelAppointRequest(OperationCallback cb, String appointId) {
		super(cb);
		mAppointId = appointId;
	}

	@Override
	public final String buildUrlQuery() {
		return "/personal_doctor/appointment/user/cancel/";
	}

	@Override
	protected final String[] getPostData() {
		// Post data is a flat array of alternating keys and values: here appointment_id followed
		// by the id.
		ArrayList<String> gparams = new ArrayList<String>();
		gparams.add("appointment_id");
		gparams.add(mAppointId);
		return gparams.toArray(new String[] {});
	}

	@Override
	protected final JsonModel prepareResultObject() {
		return new AppointActionResult();
	}

}
