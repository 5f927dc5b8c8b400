/*
 * Implemented by a screen that can show or hide its share button and receive share content along
 * with a URL.
 */
package me.garsavio.base.share;

public abstract interface ShareView
{
  public abstract void setShareBtn(boolean visible);

  public abstract void setShareContent(ShareContent shareContent, String url);
}
