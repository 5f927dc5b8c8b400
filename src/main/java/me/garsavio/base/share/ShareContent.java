/*
 * A JSON-mapped model of share data: title, description, link, image, target list, button
 * visibility and a do-share flag. Each field is tied to a JSON key by its JsonField annotation.
 * The constructors set the text fields, and init also fills a default list of targets.
 */
package me.garsavio.base.share;

import java.util.ArrayList;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class ShareContent extends JsonModel
{
  @JsonField(key="title")
  public String mTitle;

  @JsonField(key="desc")
  public String mDesc;

  @JsonField(key="link")
  public String mPageUrl;

  @JsonField(key="img")
  public String mImgUrl;

  @JsonField(key="share_to")
  public ArrayList<String> mShareToList;

  @JsonField(key="btn_visible")
  public boolean mBtnVisible;

  /**
   * Starts false, both when built in code and when the key is absent from parsed JSON.
   */
  @JsonField(key="do_share")
  public boolean mDoShare = false;

  public ShareContent()
  {
  }

  public ShareContent(String title, String desc, String imgUrl, String pageUrl)
  {
    this.mTitle = title;
    this.mDesc = desc;
    this.mPageUrl = pageUrl;
    this.mImgUrl = imgUrl;
  }

  /**
   * The target list is stored by reference, not copied.
   */
  public ShareContent(ArrayList<String> targets, String title, String desc, String imgUrl, String pageUrl)
  {
    this.mShareToList = targets;
    this.mTitle = title;
    this.mDesc = desc;
    this.mPageUrl = pageUrl;
    this.mImgUrl = imgUrl;
  }

  public final void init(String title, String desc, String imgUrl)
  {
    this.mTitle = title;
    this.mDesc = desc;
    this.mPageUrl = desc;
    this.mImgUrl = imgUrl;
    // Replaces any existing list with four targets, whose keys match the ShareTargets constants
    // except SMS.
    this.mShareToList = new ArrayList<String>();
    this.mShareToList.add("qq");
    this.mShareToList.add("weibo");
    this.mShareToList.add("weixin_haoyou");
    this.mShareToList.add("weixin_pengyouquan");
  }
}
