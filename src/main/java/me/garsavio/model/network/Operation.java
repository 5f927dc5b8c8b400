package me.garsavio.model.network;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import me.garsavio.chat.AppConfig;
import me.garsavio.http.HttpClient;
import me.garsavio.http.HttpRequest;
import me.garsavio.json.JsonModel;

/**
 * A request to the app's server: the path from buildUrlQuery goes to the host that AppConfig holds
 * (an absolute URL is used as it is), getPostData's key/value pairs form the body, and the answer
 * is parsed into the model that prepareResultObject gives. ApiOperationSender runs it and calls
 * its callback.
 */
public abstract class Operation extends HttpRequest {
    private final OperationCallback mCallback;
    private Context mContext;

    public Operation(OperationCallback callback) {
        mCallback = callback;
    }

    public abstract String buildUrlQuery();

    public OperationCallback getCallback() {
        return mCallback;
    }

    public Context getContext() {
        return mContext;
    }

    final void setContext(Context context) {
        mContext = context;
    }

    public void sendOperation(ApiOperationSender sender) {
        sender.sendOperation(this);
    }

    /**
     * Key/value pairs of the body: keys at even indices, each followed by its value.
     */
    protected String[] getPostData() {
        return null;
    }

    protected String getPostContentEncoding() {
        return "utf-8";
    }

    protected JsonModel prepareResultObject() {
        return null;
    }

    /**
     * Parses the answer into prepareResultObject's model; an answer that is no JSON object throws,
     * which sends the operation to its failure path.
     */
    protected OperationResult parseResponseString(Context context, String response) {
        JsonModel model = prepareResultObject();
        if (model == null) {
            return new OperationResult(null);
        }
        Object data = model.fromJSONString(response);
        if (data == null) {
            throw new IllegalStateException("malformed answer");
        }
        return new OperationResult(data);
    }

    @Override
    protected Object parseContent(String response) {
        return parseResponseString(mContext, response);
    }

    @Override
    protected String getUrl() {
        String query = buildUrlQuery();
        return query.startsWith("http") ? query : AppConfig.getAppHost() + query;
    }

    @Override
    protected String getRequestData() {
        String[] data = getPostData();
        StringBuilder body = new StringBuilder();
        for (int i = 0; data != null && i + 1 < data.length; i += 2) {
            if (body.length() > 0) {
                body.append('&');
            }
            try {
                body.append(URLEncoder.encode(data[i], getPostContentEncoding())).append('=')
                        .append(URLEncoder.encode(data[i + 1] == null ? "" : data[i + 1], getPostContentEncoding()));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return body.toString();
    }

    @Override
    protected String getUserAgent() {
        return HttpClient.getInstance(mContext).getUserAgent();
    }

    @Override
    protected boolean forceLoad() {
        return false;
    }
}
