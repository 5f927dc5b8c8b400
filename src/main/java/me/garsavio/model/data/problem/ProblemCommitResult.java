package me.garsavio.model.data.problem;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

/**
 * The server's answer to a new problem: its id, a reply text and the channel it went to.
 */
public class ProblemCommitResult extends JsonModel {
    @JsonField(key = "problem_id")
    public String problemId;
    @JsonField(key = "response")
    public String response;
    @JsonField(key = "channel_info_id")
    public int channelInfoId = -1;
    @JsonField(key = "channel_info_name")
    public String channelInfoName;
    @JsonField(key = "channel_info_type")
    public String channelInfoType;
}
