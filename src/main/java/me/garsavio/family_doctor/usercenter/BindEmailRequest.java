/*
 * Builds the request that binds an email to a health record: the record id goes into the URL path
 * and the email is posted as a form field.
 */
package me.garsavio.family_doctor.usercenter;

import android.content.Context;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.operations.BaseRequest;

public final class BindEmailRequest extends BaseRequest {

    private String mEhrId;
    private String mEmail;

    public BindEmailRequest(String mEhrId, String mEmail, OperationCallback callback) {
        super(callback);
        this.mEhrId = mEhrId;
        this.mEmail = mEmail;
    }

    @Override
    public final String buildUrlQuery() {
        return String.format("/ehr/%s/personal_record/update/", mEhrId);
    }

    @Override
    protected final String[] getPostData() {
        // Flat key and value pairs: one field named email.
        return new String[] { "email", this.mEmail };
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String responseString) {
        // The parsed BindEmailResponse is wrapped as the result data that BindEmailResultCallback
        // casts back.
        BindEmailResponse response = new BindEmailResponse();
        response.fromJSONString(responseString);
        return new OperationResult(response);
    }
}
