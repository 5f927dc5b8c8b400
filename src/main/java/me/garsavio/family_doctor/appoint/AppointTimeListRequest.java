/*
 * Network operation that fetches a doctor's bookable days and their slots; the reply is parsed
 * into AppointTimeListResult.
 */
package me.garsavio.family_doctor.appoint;

import me.garsavio.json.JsonModel;
import me.garsavio.model.network.operations.DataOperation;
import me.garsavio.model.network.OperationCallback;

/**
 * 
 * @Description 获取可预约时段
 *
 */
public final class AppointTimeListRequest extends DataOperation {
	
	String mDoctorId;
	String mTag;
	
	public AppointTimeListRequest(OperationCallback cb, String doctorId ,String tag) {
		super(cb);
		mDoctorId = doctorId;
		mTag = tag;
	}

	@Override
	public final String buildUrlQuery() {
		// A tag of "register" picks the register-doctor list; any other value, null included,
		// picks the clinic-doctor list.
		if ("register".equals(mTag)) {
			return "/personal_doctor/appointment/user/register_doctor/time_list/?doctor_id=" + mDoctorId;
		} else {
			return "/personal_doctor/appointment/user/clinic_doctor/time_list/?doctor_id=" + mDoctorId;
		}
	}

	@Override
	protected final JsonModel prepareResultObject() {
		return new AppointTimeListResult();
	}
}
