/*
 * A JSON-mapped outcome of one share: the target key and whether it succeeded.
 */
package me.garsavio.base.share;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class ShareResult extends JsonModel
{
  @JsonField(key="share_to")
  public String mShareTo;

  @JsonField(key="share_success")
  public boolean mShareSuccess;
}
