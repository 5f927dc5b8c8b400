package me.garsavio.model.network.operations;

import me.garsavio.model.network.OperationCallback;

/**
 * Asks the server to send a password reset for the account of a phone number; the answer's body
 * is not read.
 */
public final class FindPasswordRequest extends BaseRequest {
    private final String mUsername;

    public FindPasswordRequest(String username, OperationCallback callback) {
        super(callback);
        mUsername = username;
    }

    @Override
    public String buildUrlQuery() {
        return "/api/accounts/forget/";
    }

    @Override
    protected String[] getPostData() {
        return new String[] { "username", mUsername };
    }
}
