/*
 * String keys for share targets, the same values that ShareContent.init puts in its share_to list.
 */
package me.garsavio.base.share;

public final class ShareTargets
{
  public static final String SHARE_TO_QQ = "qq";
  public static final String SHARE_TO_SMS = "sms";
  public static final String SHARE_TO_WEIBO = "weibo";
  public static final String SHARE_TO_WX_FRIENDS = "weixin_pengyouquan";
  public static final String SHARE_TO_WX_SESSION = "weixin_haoyou";
}
