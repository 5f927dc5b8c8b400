/*
 * Builds the request that adds a record. The relation name given to the constructor is posted, the
 * reply is parsed into an EhrAddResult, and the path is fixed.
 */
package me.garsavio.family_doctor.healtharchive.request;

import me.garsavio.family_doctor.healtharchive.info.EhrAddResult;
import me.garsavio.json.JsonModel;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.operations.BaseRequest;

public final class AddRecordRequest extends BaseRequest {
    private String mName;

    public AddRecordRequest(OperationCallback operationCallback, String name) {
        super(operationCallback);
        this.mName = name;
    }

    @Override
    protected final String[] getPostData() {
        // The key comes first and the value follows, so the relation key carries the given name.
        return new String[]{"relation", this.mName};
    }

    @Override
    protected final JsonModel prepareResultObject() {
        return new EhrAddResult();
    }

    @Override
    public final String buildUrlQuery() {
        return "/personal_doctor/user/add_record/";
    }
}
