/*
 * Sends a batch of JSON objects to the click-count endpoint as one JSON array text in a form field
 * named data. The list passed in is kept as given and read only when getPostData runs;
 * parseResponseString returns null for any response.
 */
package me.garsavio.base.statistics;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedList;

import me.garsavio.model.network.operations.BaseRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONObject;

public final class ClickCountRequest extends BaseRequest {
    public LinkedList<JSONObject> mJsonObjects;

    public ClickCountRequest(LinkedList<JSONObject> jsonObjects, OperationCallback callback) {
        super(callback);
        this.mJsonObjects = jsonObjects;
    }

    public final String buildUrlQuery() {
        return String.format("/api/click_count/");
    }

    /**
     * The result is a key/value pair, key data and value the joined array; e.g. objects A and B
     * give [A,B], and an empty list gives [].
     */
    protected final String[] getPostData() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");

        Iterator<JSONObject> iterator = this.mJsonObjects.iterator();
        // The first element is written without a comma, so commas fall only between elements.
        if (iterator.hasNext()) {
            builder.append(iterator.next().toString());
        }

        while (true) {
            if (!iterator.hasNext()) {
                builder.append("]");
                String[] reval = new String[2];
                reval[0] = "data";
                reval[1] = builder.toString();

                return reval;
            }

            builder.append(",");
            builder.append(iterator.next().toString());
        }
    }

    protected final OperationResult parseResponseString(Context context, String response) {
        return null;
    }
}
