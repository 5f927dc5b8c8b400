/*
 * Data operation for the fixed path /api/temp/handsel_vip_activity. Its response is parsed into a
 * new HandselVipResult, and the given callback is handed to DataOperation.
 */
package me.garsavio.base.handsel;

import me.garsavio.json.JsonModel;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.operations.DataOperation;

public final class HandselVipRequest extends DataOperation {
    public HandselVipRequest(OperationCallback callback) {
        super(callback);
    }

    @Override
    public final String buildUrlQuery() {
        return "/api/temp/handsel_vip_activity";
    }

    @Override
    protected final JsonModel prepareResultObject() {
        return new HandselVipResult();
    }
}
