/*
 * Each send binds the operation to this sender's context and to a new task, records the task, and
 * runs it on the shared thread pool. The task executes the operation in the background. Back on
 * the main thread it removes itself, closes any dialog, and hands the result to CallbackListener.
 * CallbackListener turns that result into exactly one callback: success with the parsed
 * OperationResult, or failure. destroy cancels every pending operation and task, so their
 * callbacks are skipped.
 */
package me.garsavio.model.network;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.http.HttpResult;
import me.garsavio.http.RequestTask;
import me.garsavio.http.SimpleRequestListener;

/**
 * Runs operations off the main thread and calls each one's callback on the main thread: success
 * with what the operation parsed, failure with the exception (HttpCodeException for a status
 * outside 2xx). A block operation shows a progress dialog until it ends. After destroy no callback
 * runs.
 */
public class ApiOperationSender {
    private final Context mContext;
    /**
     * Tasks still running; destroy walks these, and each task removes itself in end() once it
     * finishes or is cancelled.
     */
    private final List<OperationTask> mTasks = new ArrayList<OperationTask>();

    public ApiOperationSender(Context context) {
        mContext = context;
    }

    public void sendOperation(Operation operation) {
        send(operation, null);
    }

    public void sendBlockOperation(Context context, Operation operation) {
        sendBlockOperation(context, operation, null);
    }

    public void sendBlockOperation(Context context, Operation operation, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        // The user cannot dismiss the dialog; only the task's end() closes it.
        dialog.setCancelable(false);
        dialog.show();
        send(operation, dialog);
    }

    public void destroy() {
        // Iterates over a copy, so tasks that remove themselves from mTasks cannot disturb the
        // loop.
        for (OperationTask task : new ArrayList<OperationTask>(mTasks)) {
            task.mOperation.cancel();
            // Passing false lets a running execute finish; the operation's canceled flag is what
            // suppresses the callback in onPostExecute.
            task.cancel(false);
        }
    }

    private void send(Operation operation, Dialog dialog) {
        operation.setContext(mContext);
        OperationTask task = new OperationTask(operation, dialog);
        operation.setTask(task);
        mTasks.add(task);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private final class OperationTask extends RequestTask {
        final Operation mOperation;
        final Dialog mDialog;

        OperationTask(Operation operation, Dialog dialog) {
            mOperation = operation;
            mDialog = dialog;
        }

        @Override
        protected HttpResult doInBackground(Object... params) {
            return mOperation.execute();
        }

        @Override
        protected void onPostExecute(HttpResult result) {
            end();
            // A canceled operation, or one without a callback, gets no result delivered.
            if (!mOperation.isCanceled() && mOperation.getCallback() != null) {
                new CallbackListener(mOperation).onRequestReturn(result);
            }
        }

        @Override
        protected void onCancelled(HttpResult result) {
            end();
        }

        private void end() {
            mTasks.remove(this);
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    }

    private static final class CallbackListener extends SimpleRequestListener {
        final Operation mOperation;

        CallbackListener(Operation operation) {
            mOperation = operation;
        }

        @Override
        public void onRequestSucceeded(HttpResult result) {
            // A result reported as succeeded may still carry an exception; it is routed to the
            // failure path.
            if (result.getException() != null) {
                onRequestFailed(result);
            } else {
                mOperation.getCallback().operationExecutedSuccess(mOperation, (OperationResult) result.getData());
            }
        }

        @Override
        public void onRequestFailed(HttpResult result) {
            int code = result.getHttpCode();
            // A code such as 503 gives HttpCodeException(503, body); a code of 0 or any 2xx code
            // passes on the result's own exception instead, which may be null.
            Exception exception = code != 0 && (code < 200 || code >= 300)
                    ? new HttpCodeException(code, result.getContent()) : result.getException();
            mOperation.getCallback().operationExecutedFailed(mOperation, exception);
        }
    }
}
