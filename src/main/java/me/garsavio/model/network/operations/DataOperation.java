package me.garsavio.model.network.operations;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;

/**
 * A GET request whose path and query come from buildUrlQuery.
 */
public abstract class DataOperation extends Operation {
    public DataOperation(OperationCallback callback) {
        super(callback);
    }
}
