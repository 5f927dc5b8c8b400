/*
 * Runs on the main thread after the retry delay and repeats the launch request with the lowered
 * count and no caller callback.
 */
package me.garsavio.family_doctor.common;

final class RetryFireTask
  implements Runnable
{
  final RetryScheduleTask task;

  RetryFireTask(RetryScheduleTask task)
  {
    this.task = task;
  }

  public final void run()
  {
    RetryScheduleTask scheduleTask = this.task;
    scheduleTask.manager.getRemoteData(scheduleTask.context, null, scheduleTask.retryLeft, true);
  }
}
