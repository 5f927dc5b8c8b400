/*
 * Holds one enqueued download's URL, local path, file name and listener.
 */
package me.garsavio.family_doctor.common;

public final class DownloadTask
{
  public String fileName;
  public String filePath;
  public DownloadListener listener;
  public String url;
}
