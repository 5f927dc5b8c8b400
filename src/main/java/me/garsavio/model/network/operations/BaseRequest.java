package me.garsavio.model.network.operations;

import me.garsavio.http.HttpConfig;
import me.garsavio.http.HttpMethod;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;

/**
 * A POST request: getPostData's pairs are sent as a form body.
 */
@HttpConfig(method = HttpMethod.POST)
public abstract class BaseRequest extends Operation {
    public BaseRequest(OperationCallback callback) {
        super(callback);
    }
}
