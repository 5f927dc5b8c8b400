/*
 * POST request that moves a register-doctor appointment to a new date, identifies the slot by its
 * time id, and parses the reply into AppointResult.
 */
package me.garsavio.family_doctor.appoint;

import java.util.ArrayList;

import me.garsavio.json.JsonModel;
import me.garsavio.model.network.operations.BaseRequest;
import me.garsavio.model.network.OperationCallback;

public final class ModifyRegisterAppointRequest extends BaseRequest {
	
	private String mDate;
	private String mDoctorId;
	private String mTimeId;
	
	public ModifyRegisterAppointRequest(OperationCallback cb, String date, String doctorId, String timeId) {
		super(cb);
		mDate = date;
		mDoctorId = doctorId;
		mTimeId = timeId;
	}

	@Override
	public final String buildUrlQuery() {
		return "/personal_doctor/appointment/user/register_doctor/modify/";
	}

	@Override
	protected final String[] getPostData() {
		// Keys and values alternate in the flat array: doctor_id, date and then time_id, each
		// followed by its value.
		ArrayList<String> gparams = new ArrayList<String>();
		gparams.add("doctor_id");
		gparams.add(mDoctorId);
		
		gparams.add("date");
		gparams.add(mDate);
		
		gparams.add("time_id");
		gparams.add(mTimeId);
		
		return gparams.toArray(new String[] {});
	}

	@Override
	protected final JsonModel prepareResultObject() {
		return new AppointResult();
	}

}
