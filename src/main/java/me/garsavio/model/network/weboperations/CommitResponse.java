package me.garsavio.model.network.weboperations;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

/**
 * The server's answer to posts added to a problem: a notice once the user's free posts run out.
 */
public class CommitResponse extends JsonModel {
    @JsonField(key = "exceed_limit_string")
    public String exceed_limit_string;
}
