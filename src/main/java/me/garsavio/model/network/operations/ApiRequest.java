/*
 * Lets a caller run a request without writing an Operation subclass. The constructor takes the
 * path, result class, body pairs and method, and the overrides hand them back to Operation. The
 * result class is instantiated afresh for each parse.
 */
package me.garsavio.model.network.operations;

import android.content.Context;

import me.garsavio.http.HttpMethod;
import me.garsavio.json.JsonModel;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * A request to a given path whose answer is parsed into a new instance of the given JsonModel
 * class (String.class keeps the text as it is).
 */
public class ApiRequest extends Operation {
    private final String mUrl;
    private final Class<?> mResultClass;
    private final String[] mPostData;
    private final HttpMethod mMethod;

    /**
     * A GET with no body.
     */
    public ApiRequest(String url, Class<?> resultClass, OperationCallback callback) {
        this(url, resultClass, null, HttpMethod.GET, callback);
    }

    public ApiRequest(String url, Class<?> resultClass, String[] postData, HttpMethod method,
            OperationCallback callback) {
        super(callback);
        mUrl = url;
        mResultClass = resultClass;
        mPostData = postData;
        mMethod = method;
    }

    @Override
    public String buildUrlQuery() {
        return mUrl;
    }

    @Override
    protected HttpMethod getMethod() {
        return mMethod;
    }

    @Override
    protected String[] getPostData() {
        return mPostData;
    }

    @Override
    protected JsonModel prepareResultObject() {
        try {
            // Needs a public no-argument constructor; a class that lacks one, or isn't a
            // JsonModel, ends in IllegalArgumentException.
            return (JsonModel) mResultClass.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException(mResultClass + " is no JsonModel", e);
        }
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        // Checked before super, so prepareResultObject, which would throw for String, never runs
        // in that case.
        if (mResultClass == String.class) {
            return new OperationResult(response);
        }
        return super.parseResponseString(context, response);
    }
}
