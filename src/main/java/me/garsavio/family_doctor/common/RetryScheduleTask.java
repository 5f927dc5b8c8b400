/*
 * Started on a new thread by scheduleRetry, it posts a RetryFireTask to the main looper with a
 * 300000 ms delay, which is five minutes, so the retry itself runs on the main thread.
 */
package me.garsavio.family_doctor.common;

import android.content.Context;
import android.os.Handler;

final class RetryScheduleTask
  implements Runnable
{
  final Context context;
  final LaunchRequestManager manager;
  final int retryLeft;

  RetryScheduleTask(LaunchRequestManager manager, Context context, int retryLeft)
  {
    this.manager = manager;
    this.context = context;
    this.retryLeft = retryLeft;
  }

  public final void run()
  {
    new Handler(this.context.getMainLooper()).postDelayed(new RetryFireTask(this), 300000L);
  }
}
