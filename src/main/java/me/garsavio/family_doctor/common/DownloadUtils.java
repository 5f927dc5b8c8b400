/*
 * Wraps the system DownloadManager as an app-wide singleton that saves downloads to the public
 * Downloads directory and avoids starting the same file twice. Each started download's id is
 * stored in preferences under its file name, and its DownloadTask is kept in mTasks.
 * DownloadCompleteReceiver, registered in the constructor, reads both when a download completes.
 * startDownloadFile checks the stored id first: an earlier download that finished or failed is
 * cleared and started again, while one still pending or running is left alone.
 */
package me.garsavio.family_doctor.common;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.HashMap;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;

public final class DownloadUtils
{
  private static DownloadUtils sDownloadUtils;
  Context mContext;
  private BroadcastReceiver mCompleteReceiver;
  DownloadManager mDownloadManager;
  private String mDefaultPath = "/" + Environment.DIRECTORY_DOWNLOADS + "/";
  /**
   * Keyed by download id and filled on each successful enqueue; it lives only in memory, unlike
   * the ids saved in preferences.
   */
  HashMap<Long, DownloadTask> mTasks;

  private DownloadUtils(Context context)
  {
    this.mContext = context;
    this.mDownloadManager = ((DownloadManager)this.mContext.getSystemService(Context.DOWNLOAD_SERVICE));
    this.mTasks = new HashMap();
    IntentFilter filter = new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE");
    this.mCompleteReceiver = new DownloadCompleteReceiver(this);
    this.mContext.registerReceiver(this.mCompleteReceiver, filter);
  }

  public static DownloadUtils getInstance(Context context)
  {
    // Stores the application context, so the singleton and its registered receiver do not hold an
    // activity.
    if (sDownloadUtils == null)
      sDownloadUtils = new DownloadUtils(context.getApplicationContext());
    return sDownloadUtils;
  }

  /**
   * Reads the status of the download recorded for fileName. Pending, running or paused downloads
   * keep their stored id, and an empty cursor changes nothing.
   */
  private void queryDownloadStatus(String fileName, long downloadId)
  {
    DownloadManager.Query query = new DownloadManager.Query();
    query.setFilterById(new long[] { downloadId });
    Cursor cursor = this.mDownloadManager.query(query);
    if (cursor.moveToFirst())
    {
      // finished downloads (successful or failed) are cleared so they can be started again
      switch (cursor.getInt(cursor.getColumnIndex("status")))
      {
      case DownloadManager.STATUS_SUCCESSFUL:
        this.mDownloadManager.remove(downloadId);
        PreferenceUtils.remove(this.mContext, fileName);
        break;
      case DownloadManager.STATUS_FAILED:
        this.mDownloadManager.remove(downloadId);
        PreferenceUtils.remove(this.mContext, fileName);
        break;
      default:
        break;
      }
    }
    cursor.close();
  }

  protected final void finalize()
    throws Throwable
  {
    super.finalize();
    // Undoes the receiver registration made in the constructor.
    if ((this.mContext != null) && (this.mCompleteReceiver != null))
      this.mContext.unregisterReceiver(this.mCompleteReceiver);
  }

  public final String getDefaultPath()
  {
    return this.mDefaultPath;
  }

  public final void startDownloadFile(String url, String title, String description, String fileName, DownloadListener listener)
  {
    // -1 means no download is recorded under this file name, so a new request is built.
    long savedId = PreferenceUtils.get(this.mContext, fileName, -1L).longValue();
    if (savedId == -1L)
    {
      String extension = MimeTypeMap.getFileExtensionFromUrl(url);
      String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
      Uri uri = Uri.parse(url);
      DownloadManager.Request request = new DownloadManager.Request(uri);
      // Downloads may use mobile data or Wi-Fi, but not while roaming.
      request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
      request.setAllowedOverRoaming(false);
      request.setMimeType(mimeType);
      request.setShowRunningNotification(true);
      request.setVisibleInDownloadsUi(true);
      request.setTitle(title);
      request.setDescription(description);
      request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
      DownloadTask task = new DownloadTask();
      task.url = url;
      // This path must match the destination set on the request, because the install listener
      // reads the file from it.
      task.filePath = (Environment.getExternalStorageDirectory() + getDefaultPath() + fileName);
      task.listener = listener;
      task.fileName = fileName;
      File file = new File(task.filePath);
      // Removes a leftover file at the path the listener will later install from.
      if (file.exists())
        file.delete();
      long downloadId;
      try
      {
        downloadId = this.mDownloadManager.enqueue(request);
      }
      catch (IllegalArgumentException exception)
      {
        // the download manager is unavailable, so let a browser handle the url
        exception.printStackTrace();
        Uri viewUri = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW", viewUri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.mContext.startActivity(intent);
        return;
      }
      // The id is saved only after a successful enqueue; the browser fallback records nothing, so
      // the next call tries the download manager again.
      PreferenceUtils.set(this.mContext, fileName, downloadId);
      this.mTasks.put(Long.valueOf(downloadId), task);
      return;
    }
    // A download is already recorded: clear it if it has finished, then start over only if that
    // cleared the stored id.
    queryDownloadStatus(fileName, savedId);
    // The recursive call goes at most one level deep, because the stored id is now -1 and the new
    // call takes the enqueue branch.
    if (PreferenceUtils.get(this.mContext, fileName, -1L).longValue() == -1L)
      startDownloadFile(url, title, description, fileName, listener);
  }
}
