/*
 * Builds the payment-info query path for one record id. The type is fixed and the reply is parsed
 * into a ServiceItem.
 */
package me.garsavio.family_doctor.healtharchive.request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import me.garsavio.family_doctor.healtharchive.info.ServiceItem;
import me.garsavio.json.JsonModel;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.operations.DataOperation;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentInfoRequest extends DataOperation {
    private String mEhrId;
    private String type = "pcp_record";

    public PaymentInfoRequest(OperationCallback operationCallback, String ehrId) {
        super(operationCallback);
        this.mEhrId = ehrId;
    }

    @Override
    public final String buildUrlQuery() {
        // The id is wrapped as JSON and URL-encoded with the operation's post encoding. For
        // example, ehrId 42 gives {"ehr_id":"42"} with its braces, quotes and colon
        // percent-escaped. If either step throws, info stays empty and the path ends with info=.
        JSONObject object = new JSONObject();
        String info = "";
        try {
            object.put("ehr_id", mEhrId);
            info = URLEncoder.encode(object.toString(), getPostContentEncoding());
        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return String.format("/api/v5/order/payment_info?type=%s&info=%s", type, info);
    }

    @Override
    protected final JsonModel prepareResultObject() {
        return new ServiceItem();
    }
}
