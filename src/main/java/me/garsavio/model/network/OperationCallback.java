package me.garsavio.model.network;

/**
 * Receives the end of an operation, on the main thread.
 */
public interface OperationCallback {
    void operationExecutedSuccess(Operation operation, OperationResult result);

    void operationExecutedFailed(Operation operation, Exception exception);
}
