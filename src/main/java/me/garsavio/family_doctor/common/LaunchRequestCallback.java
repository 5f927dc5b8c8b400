/*
 * Receives the result of one launch request for LaunchRequestManager. A non-null result with data
 * stores the time the request was sent, saves the data through the manager and passes it to the
 * caller. Anything else counts as a failure: it schedules a retry with the remaining count and
 * reports null data along with the exception.
 */
package me.garsavio.family_doctor.common;

import android.content.Context;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.model.datamanager.RemoteDataCallback;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class LaunchRequestCallback
  implements OperationCallback
{
  final Context appContext;
  final RemoteDataCallback callback;
  final LaunchRequestManager manager;
  final int retryLeft;
  /**
   * Time the request was sent; it is stored only on success, so a failed request does not start
   * the one-day wait.
   */
  final long requestTime;

  LaunchRequestCallback(LaunchRequestManager manager, Context context, long requestTime, RemoteDataCallback callback, int retryLeft)
  {
    this.manager = manager;
    this.appContext = context;
    this.requestTime = requestTime;
    this.callback = callback;
    this.retryLeft = retryLeft;
  }

  public final void operationExecutedFailed(Operation operation, Exception exception)
  {
    this.manager.scheduleRetry(this.appContext, this.retryLeft);
    if (this.callback != null)
      this.callback.onGetRemoteDataFinish(null, exception);
  }

  public final void operationExecutedSuccess(Operation operation, OperationResult result)
  {
    if ((result != null) && (result.getData() != null))
    {
      PreferenceUtils.set(this.appContext, "launch_request_key", this.requestTime);
      this.manager.saveToFile((LaunchRequestData)result.getData());
      if (this.callback != null)
        this.callback.onGetRemoteDataFinish(result.getData(), null);
      return;
    }
    // A success with no data goes down the failure path with a null exception, so it also uses up
    // a retry.
    operationExecutedFailed(operation, null);
  }
}
