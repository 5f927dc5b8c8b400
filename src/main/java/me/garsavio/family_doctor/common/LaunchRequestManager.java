/*
 * Fetches and caches the launch configuration on top of DataManager, converting it to and from a
 * JSON string. getRemoteData sends the request at most once a day unless checkInterval is false.
 * Failures retry through RetryScheduleTask and RetryFireTask, five times by default. When nothing
 * is cached, getLocalData parses a default JSON string from resources, and the clinic lookups read
 * from that result.
 */
package me.garsavio.family_doctor.common;

import android.content.Context;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.family_doctor.R;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.model.datamanager.DataManager;
import me.garsavio.model.datamanager.RemoteDataCallback;
import me.garsavio.model.network.operations.ApiRequest;

public final class LaunchRequestManager extends DataManager<LaunchRequestData>
{
  private static final int REFRESH_TIME = 5;

  /**
   * Each retry lowers the count by one: a count of 5 yields retries carrying 4, 3, 2, 1 and 0, and
   * at 0 nothing more is scheduled.
   */
  final void scheduleRetry(Context context, int retryLeft)
  {
    if (retryLeft > 0)
    {
      RetryScheduleTask task = new RetryScheduleTask(this, context, retryLeft - 1);
      new Thread(task).start();
    }
  }

  /**
   * Linear search by exact, case-sensitive name; it returns an empty string when no clinic
   * matches.
   */
  public final String getClinicId(String clinicName)
  {
    for (ClinicInfo clinic : getLocalData().deparmentList)
    {
      if (clinic.name.equals(clinicName))
        return clinic.clinicId;
    }
    return "";
  }

  /**
   * Reverse of getClinicId, also returning an empty string when nothing matches.
   */
  public final String getClinicName(String clinicId)
  {
    for (ClinicInfo clinic : getLocalData().deparmentList)
    {
      if (clinic.clinicId.equals(clinicId))
        return clinic.name;
    }
    return "";
  }

  protected final String getDataFileName()
  {
    return "FamilyLaunchRequset";
  }

  public final LaunchRequestData getLocalData()
  {
    LaunchRequestData data = (LaunchRequestData)super.getLocalData();
    if (data == null)
      data = (LaunchRequestData)new LaunchRequestData().fromJSONString(GarsavioApp.getAppContext().getString(R.string.default_launch_request));
    return data;
  }

  public final void getRemoteData(Context context, RemoteDataCallback callback)
  {
    getRemoteData(context, callback, 5, true);
  }

  public final void getRemoteData(Context context, RemoteDataCallback callback, int retryLeft, boolean checkInterval)
  {
    long lastRequestTime = PreferenceUtils.get(context, "launch_request_key", 0L).longValue();
    long now = System.currentTimeMillis();
    // A stored time of 0 means no request has succeeded yet, so the first call always passes the
    // one-day check.
    if ((!checkInterval) || (now - lastRequestTime >= 86400000L))
      getScheduler(context).sendOperation(new ApiRequest("/personal_doctor/launch_request/", LaunchRequestData.class, new LaunchRequestCallback(this, context, now, callback, retryLeft)));
  }

  protected final LaunchRequestData localDataFromString(String json)
  {
    return (LaunchRequestData)new LaunchRequestData().fromJSONString(json);
  }

  protected final String localDataToString(LaunchRequestData data)
  {
    return data.toString();
  }
}
