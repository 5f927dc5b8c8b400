/*
 * Builds the request that creates a medical-history record for one health record. The record id
 * goes into the URL path and the lifestyle object's string form becomes the request body. The
 * reply is parsed into a SaveResultResponse wrapped in an OperationResult.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.operations.BaseRequest;

public final class CreateHealthRecordRequest extends BaseRequest
{
    private int mEhrID;
    private HealthLifestyle mHealthPersonalRecord;
    
    public CreateHealthRecordRequest(final int mEhrID, final HealthLifestyle mHealthPersonalRecord, final OperationCallback operationCallback) {
        super(operationCallback);
        this.mEhrID = mEhrID;
        this.mHealthPersonalRecord = mHealthPersonalRecord;
    }
    
    @Override
    public final String buildUrlQuery() {
        // %s formats the int id as text; an id of 42 gives "/ehr/medical_history/42/create/".
        return String.format("/ehr/medical_history/%s/create/", this.mEhrID);
    }
    
    @Override
    protected final String[] getPostData() {
        // No form fields are sent; the data travels through getRequestData instead.
        return new String[0];
    }
    
    @Override
    protected final String getRequestData() {
        // The body is whatever HealthLifestyle.toString returns. A null record throws
        // NullPointerException here.
        return new StringBuilder().append(this.mHealthPersonalRecord.toString()).toString();
    }
    
    @Override
    protected final OperationResult parseResponseString(final Context context, final String s) {
        final SaveResultResponse saveResultResponse = new SaveResultResponse();
        saveResultResponse.fromJSONString(s);
        return new OperationResult(saveResultResponse);
    }
}
