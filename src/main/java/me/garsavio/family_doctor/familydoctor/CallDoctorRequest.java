/*
 * A BaseRequest to the primary doctor call endpoint that sends no post fields; its reply goes into
 * a new CallDoctorResult.
 */
package me.garsavio.family_doctor.familydoctor;

import me.garsavio.json.JsonModel;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.operations.BaseRequest;

/**
 * Asks for the chosen family doctor's phone number; the reply is a CallDoctorResult.
 */
public final class CallDoctorRequest extends BaseRequest {
    public CallDoctorRequest(OperationCallback callback) {
        super(callback);
    }

    @Override
    public final String buildUrlQuery() {
        return "/personal_doctor/primary_doctor/call/";
    }

    @Override
    protected final String[] getPostData() {
        // Sends no parameters, as an empty array rather than null.
        return new String[] {};
    }

    @Override
    protected final JsonModel prepareResultObject() {
        return new CallDoctorResult();
    }
}
