/*
 * Network operation that asks the server for share details by share key. It parses the JSON reply
 * into a ShareContent with title, description, image URL and page URL, returned as the result
 * data.
 */
package me.garsavio.base.activity;

import android.content.Context;

import me.garsavio.base.share.ShareContent;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.operations.DataOperation;

import org.json.JSONException;
import org.json.JSONObject;

public final class WapShareInfoOperation extends DataOperation {
    private String mShareKey;
    public WapShareInfoOperation(final String shareKey, final OperationCallback operationCallback) {
        super(operationCallback);
        mShareKey = shareKey;
    }

    @Override
    public final String buildUrlQuery() {
        // The key is appended to the query exactly as given.
        return "/api/v5/wap_share_info?share_key=" + mShareKey;
    }

    @Override
    protected final OperationResult parseResponseString(final Context context, final String responseString) {
        OperationResult operationResult;
        try {
            ShareContent shareContent = new ShareContent();
            JSONObject jsonData = new JSONObject(responseString);
            // optString returns an empty string for a missing key, so a partial reply still yields
            // content, with blanks for the absent fields.
            shareContent.mTitle = jsonData.optString("title");
            shareContent.mDesc = jsonData.optString("desc");
            shareContent.mImgUrl = jsonData.optString("image");
            shareContent.mPageUrl = jsonData.optString("url");
            return new OperationResult(shareContent);
        } catch (JSONException localJSONException) {
            localJSONException.printStackTrace();
            operationResult = null;
        }
        return operationResult;
    }
}
