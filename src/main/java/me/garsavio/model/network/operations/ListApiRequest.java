package me.garsavio.model.network.operations;

import android.content.Context;

import java.util.ArrayList;

import me.garsavio.json.JsonModel;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A GET request whose answer is a JSON array: each element becomes a new instance of the item
 * class, and the result holds them as an ArrayList. An answer that is no array throws, which sends
 * the operation to its failure path.
 */
public class ListApiRequest extends ApiRequest {
    public ListApiRequest(String url, Class<?> itemClass, OperationCallback callback) {
        super(url, itemClass, callback);
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        try {
            JSONArray array = new JSONArray(response);
            ArrayList<Object> items = new ArrayList<Object>();
            for (int i = 0; i < array.length(); i++) {
                items.add(prepareResultObject().fromJSONObject(array.getJSONObject(i)));
            }
            return new OperationResult(items);
        } catch (JSONException e) {
            throw new IllegalStateException("malformed answer", e);
        }
    }
}
