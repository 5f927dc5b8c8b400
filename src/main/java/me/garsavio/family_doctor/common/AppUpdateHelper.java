/*
 * Decides whether to offer an app update and drives it. checkIfUpdate limits the check to once a
 * day using a stored timestamp, and compares the running short version against the version in the
 * launch data. getUpdateDialog builds the prompt and records the check time, and its right button
 * leads to startDownloadUpdate, which hands the update URL to DownloadUtils. checkIfUpdate never
 * writes the timestamp, so it keeps returning true until a dialog has been built.
 */
package me.garsavio.family_doctor.common;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.base.dialog.FamilyDoctorCommonDialog;
import me.garsavio.family_doctor.R;
import me.garsavio.model.app.VersionUtils;

public final class AppUpdateHelper
{
  private static final String KEY_CHECK_UPDATE_TIME = "check_update_time";
  /**
   * One day in milliseconds, compared against the stored check time.
   */
  private static final long PERIOD_TO_CHECK = 86400000L;

  public static boolean checkIfUpdate(Context context)
  {
    // Zero means no check has been recorded yet, which forces a check.
    long lastCheckTime = PreferenceUtils.get(context, "check_update_time", 0L).longValue();
    long now = System.currentTimeMillis();
    boolean shouldCheck = false;
    if (lastCheckTime == 0L)
      shouldCheck = true;
    else if (now - lastCheckTime >= 86400000L)
      shouldCheck = true;
    if (shouldCheck)
    {
      LaunchRequestData data = new LaunchRequestManager().getLocalData();
      if ((data != null) && (!TextUtils.isEmpty(data.version)))
        return compareVersions(VersionUtils.getShortAppVersion(), data.version) < 0;
    }
    return false;
  }

  /**
   * Compares dotted version strings part by part and treats missing parts as 0, so "1.2" equals
   * "1.2.0" and "1.10" is greater than "1.9" because 10 beats 9. A part that does not parse as a
   * long, such as "2b", is compared as a string for that part only. The result is negative, zero
   * or positive, as with compareTo.
   */
  public static int compareVersions(String a, String b)
  {
    String[] pa = a.split("\\.");
    String[] pb = b.split("\\.");
    int n = Math.max(pa.length, pb.length);
    for (int i = 0; i < n; i++)
    {
      String sa = i < pa.length ? pa[i].trim() : "0";
      String sb = i < pb.length ? pb[i].trim() : "0";
      int c;
      try
      {
        c = Long.valueOf(sa).compareTo(Long.valueOf(sb));
      }
      catch (NumberFormatException e)
      {
        c = sa.compareTo(sb);
      }
      if (c != 0)
        return c;
    }
    return 0;
  }

  public static FamilyDoctorCommonDialog getUpdateDialog(Context context)
  {
    FamilyDoctorCommonDialog dialog = new FamilyDoctorCommonDialog();
    dialog.setTitleString(context.getString(R.string.update_hint));
    LaunchRequestData data = new LaunchRequestManager().getLocalData();
    dialog.setShowRightButton(true);
    dialog.setContentString(String.format(context.getString(R.string.update_hint_content), new Object[] { data.version }));
    dialog.setLeftString(context.getString(R.string.later));
    dialog.setRightString(context.getString(R.string.update_now));
    dialog.setOnDialogClickListener(new UpdateDialogClickListener(dialog, context));
    // Building the dialog counts as the daily check and restarts the one-day wait in
    // checkIfUpdate.
    PreferenceUtils.set(context, "check_update_time", System.currentTimeMillis());
    return dialog;
  }

  public static void startDownloadUpdate(Context context)
  {
    LaunchRequestData data = new LaunchRequestManager().getLocalData();
    if (data == null)
    {
      Toast.makeText(context, "获取失败，请重启客户端端后，重新尝试", Toast.LENGTH_LONG).show();
      return;
    }
    // The APK always gets the same file name, which DownloadUtils also uses as the preference key
    // to detect a download already in progress.
    DownloadUtils.getInstance(context).startDownloadFile(data.updateUrl, context.getString(R.string.app_name), "", "FamilyDoctor.apk", new DownloadInstallListener(context));
  }
}
