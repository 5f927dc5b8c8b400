package me.garsavio.model.network;

/**
 * What an operation parsed from its answer: a model, a list or a string, or null when the answer
 * couldn't be read.
 */
public class OperationResult {
    private final Object mData;

    public OperationResult(Object data) {
        mData = data;
    }

    public Object getData() {
        return mData;
    }
}
