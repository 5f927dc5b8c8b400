/*
 * Fetches a doctor by id with a GET and parses the answer into a new DoctorDetail.
 */
package me.garsavio.model.network.operations;

import me.garsavio.json.JsonModel;
import me.garsavio.model.network.OperationCallback;

/**
 * Fetches one doctor's detail.
 */
public final class DoctorDetailRequest extends DataOperation {
    private final String mDoctorId;

    public DoctorDetailRequest(String doctorId, OperationCallback callback) {
        super(callback);
        mDoctorId = doctorId;
    }

    @Override
    public String buildUrlQuery() {
        // For id 7 the path ends in ?doctor_id=7; a null id gives doctor_id=null.
        return String.format("/personal_doctor/doctor/detail/?doctor_id=%s", mDoctorId);
    }

    @Override
    protected JsonModel prepareResultObject() {
        return new DoctorDetail();
    }
}
