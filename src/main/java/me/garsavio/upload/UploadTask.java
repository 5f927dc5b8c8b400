/*
 * Background task that uploads one queued batch. doInBackground sends the files in order on a
 * worker thread and publishes each UploadResult, onProgressUpdate passes it to the batch callback
 * on the main thread, and onPostExecute removes the batch and starts the next one.
 */
package me.garsavio.upload;

import android.os.AsyncTask;

final class UploadTask extends AsyncTask<Object, UploadResult, Void> {

    final QueuedUpload task;

    final int count;

    UploadTask(QueuedUpload task, int count) {
        this.task = task;
        this.count = count;
    }

    @Override
    protected final Void doInBackground(Object... params) {
        return uploadFiles(params);
    }

    private Void uploadFiles(Object... params) {
        UploadResult result;
        for (int i = 0; i < params.length; i++) {
            new StringBuilder("start uploading ").append(params[i].toString());
            // The context is read from the weak reference again for each file; once it has been
            // collected, each remaining file reports an UploadException.
            result = FileUploader.internalUpload(task.contextRef.get(), task.type, params[i]);
            result.index = i;
            publishProgress(result);
        }
        return null;
    }

    @Override
    protected final void onProgressUpdate(UploadResult... values) {
        super.onProgressUpdate(values);
        if (task.callback != null) {
            task.callback.onUploadReturn(values[0].index, count, values[0].filePathUri,
                    values[0].result, values[0].exception);
        }
    }

    @Override
    protected final void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Popping first means startWorking peeks the following batch rather than this finished
        // one.
        FileUploader.popTask();
        FileUploader.startWorking();
    }
}
