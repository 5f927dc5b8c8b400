/*
 * JSON model filled from the response keys content, success and title, each mapped by its
 * JsonField annotation.
 */
package me.garsavio.base.handsel;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class HandselVipResult extends JsonModel {
    @JsonField(key = "content")
    public String content;
    @JsonField(key = "success")
    public boolean success;
    @JsonField(key = "title")
    public String title;
}
