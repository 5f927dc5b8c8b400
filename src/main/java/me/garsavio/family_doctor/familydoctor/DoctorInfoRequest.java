package me.garsavio.family_doctor.familydoctor;

import me.garsavio.family_doctor.selectdoctor.DoctorInfo;
import me.garsavio.json.JsonModel;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.operations.DataOperation;

/**
 * Loads the user's chosen family doctor, with the online time lists, as a DoctorInfo.
 */
public final class DoctorInfoRequest extends DataOperation {
    public DoctorInfoRequest(OperationCallback callback) {
        super(callback);
    }

    @Override
    public final String buildUrlQuery() {
        return "/personal_doctor/primary_doctor/detail/";
    }

    @Override
    protected final JsonModel prepareResultObject() {
        return new DoctorInfo();
    }
}
