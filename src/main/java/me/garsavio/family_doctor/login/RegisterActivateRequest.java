/*
 * Describes the registration-activation call. It posts the phone number, password and verification
 * code to a fixed API path and reports the outcome to the callback it was given.
 */
package me.garsavio.family_doctor.login;

import android.content.Context;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.operations.BaseRequest;

public final class RegisterActivateRequest extends BaseRequest
{
    private String phonenum;
    private String password;
    private String verifyCode;

    /**
     * This constructor leaves all three fields null, so they would be posted as null values.
     */
    public RegisterActivateRequest(final OperationCallback operationCallback) {
        super(operationCallback);
    }

    public RegisterActivateRequest(final String phonenum, final String password, final String verifyCode, final OperationCallback operationCallback) {
        super(operationCallback);
        this.phonenum = phonenum;
        this.password = password;
        this.verifyCode = verifyCode;
    }

    @Override
    public final String buildUrlQuery() {
        return "/api/accounts/register_activate/";
    }

    @Override
    protected final String[] getPostData() {
        // Keys and values alternate in pairs, and the verification code is sent under
        // "activation_num".
        return new String[] { "phonenum", this.phonenum, "password", this.password, "activation_num", this.verifyCode };
    }

    @Override
    protected final OperationResult parseResponseString(final Context context, final String s) {
        return null;
    }
}
