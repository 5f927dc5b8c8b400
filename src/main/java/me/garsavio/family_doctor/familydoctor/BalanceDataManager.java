/*
 * A data operation on the user badge endpoint; its reply goes into a new UserBadgeData, and the
 * given callback is passed up to DataOperation.
 */
package me.garsavio.family_doctor.familydoctor;

import me.garsavio.family_doctor.UserBadgeData;
import me.garsavio.json.JsonModel;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.operations.DataOperation;

/**
 * Loads the user's badge flags into UserBadgeData (the health archive tab's badge).
 */
public final class BalanceDataManager extends DataOperation {
    public BalanceDataManager(OperationCallback callback) {
        super(callback);
    }

    @Override
    public final String buildUrlQuery() {
        return "/personal_doctor/user/badge/";
    }

    @Override
    protected final JsonModel prepareResultObject() {
        // Returns a new object on each call, so each request gets its own result.
        return new UserBadgeData();
    }
}
