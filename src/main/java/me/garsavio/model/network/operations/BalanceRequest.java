/*
 * Reads the balance straight from the answer's "balance" field instead of going through a
 * JsonModel.
 */
package me.garsavio.model.network.operations;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Asks for the user's balance, in whole yuan; the answer comes back as an Integer.
 */
public final class BalanceRequest extends DataOperation {
    public BalanceRequest(OperationCallback callback) {
        super(callback);
    }

    @Override
    public String buildUrlQuery() {
        return "/api/v5/order/balance/";
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        // A missing or non-numeric field throws JSONException, which is rethrown so the operation
        // fails.
        try {
            return new OperationResult(new JSONObject(response).getInt("balance"));
        } catch (JSONException e) {
            throw new IllegalStateException("malformed answer", e);
        }
    }
}
