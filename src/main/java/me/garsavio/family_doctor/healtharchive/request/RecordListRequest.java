/*
 * Requests the record list from a fixed path and has the reply parsed into an EhrList. It takes no
 * parameters beyond the callback.
 */
package me.garsavio.family_doctor.healtharchive.request;

import me.garsavio.family_doctor.healtharchive.info.EhrList;
import me.garsavio.json.JsonModel;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.operations.DataOperation;

public final class RecordListRequest extends DataOperation {
    public RecordListRequest(OperationCallback operationCallback) {
        super(operationCallback);
    }

    @Override
    public final String buildUrlQuery() {
        return "/personal_doctor/user/record_list/";
    }

    @Override
    protected final JsonModel prepareResultObject() {
        return new EhrList();
    }
}
