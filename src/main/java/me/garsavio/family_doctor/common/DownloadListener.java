/*
 * Called by DownloadCompleteReceiver after a tracked download succeeds.
 */
package me.garsavio.family_doctor.common;

public abstract interface DownloadListener
{
  public abstract void onDownloadComplete(long downloadId, DownloadTask task);
}
