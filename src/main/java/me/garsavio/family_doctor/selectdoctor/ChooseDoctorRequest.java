/*
 * Supplies BaseRequest with a fixed path, a single doctor_id post pair and a parser that turns the
 * response text into a PickDoctorResponse wrapped in an OperationResult for the callback given at
 * construction.
 */
package me.garsavio.family_doctor.selectdoctor;

import android.content.Context;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.operations.BaseRequest;

public final class ChooseDoctorRequest extends BaseRequest {
    private String mDoctorId;

    public ChooseDoctorRequest(String doctorId, OperationCallback callback) {
        super(callback);
        mDoctorId = doctorId;
    }

    @Override
    public final String buildUrlQuery() {
        return "/personal_doctor/primary_doctor/choose/";
    }

    @Override
    protected final String[] getPostData() {
        // Post data is a flat key/value array holding one pair here, so a null doctor id still
        // yields a two-element array.
        return new String[]{"doctor_id", mDoctorId};
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String response) {
        PickDoctorResponse pickDoctorResponse = new PickDoctorResponse();
        pickDoctorResponse.fromJSONString(response);
        return new OperationResult(pickDoctorResponse);
    }
}
