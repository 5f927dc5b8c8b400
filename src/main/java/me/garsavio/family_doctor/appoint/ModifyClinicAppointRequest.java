/*
 * POST request that moves a clinic-doctor appointment to a new date and time; it sends the slot's
 * time text rather than a slot id and parses the reply into AppointResult.
 */
package me.garsavio.family_doctor.appoint;

import java.util.ArrayList;

import me.garsavio.json.JsonModel;
import me.garsavio.model.network.operations.BaseRequest;
import me.garsavio.model.network.OperationCallback;

public final class ModifyClinicAppointRequest extends BaseRequest {

	private String mDate;
	private String mTime;
	private String mDoctorId;

	/**
	 * The argument order is date, time, doctorId, which differs from ModifyRegisterAppointRequest,
	 * so swapped arguments would compile but send the wrong values.
	 */
	public ModifyClinicAppointRequest(OperationCallback cb, String date,
			String time, String doctorId) {
		super(cb);

		mDate = date;
		mTime = time;
		mDoctorId = doctorId;
	}

	@Override
	public final String buildUrlQuery() {
		return "/personal_doctor/appointment/user/clinic_doctor/modify/";
	}

	@Override
	protected final String[] getPostData() {
		ArrayList<String> gparams = new ArrayList<String>();
		gparams.add("doctor_id");
		gparams.add(mDoctorId);

		gparams.add("date");
		gparams.add(mDate);

		gparams.add("time");
		gparams.add(mTime);

		return gparams.toArray(new String[] {});
	}

	@Override
	protected final JsonModel prepareResultObject() {
		return new AppointResult();
	}

}
