/*
 * One usage event: where it came from, where it led, a keyword and a time in milliseconds. Values
 * are fixed at construction; each @JsonField key names the JSON member its field maps to, and
 * UsageInfoUploadService turns instances into JSON with the inherited toJSONObject.
 */
package me.garsavio.base.statistics;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class UsageInfo extends JsonModel
{
	private static final String FROM = "from";
	private static final String KEYWORD = "keyword";
	private static final String TIME = "time";
	private static final String TO = "to";
	
    @JsonField(key=FROM)
    private String mFrom;
    @JsonField(key=KEYWORD)
    private String mKeyword;
    @JsonField(key=TIME)
    private long     mTime;
    @JsonField(key=TO)
    private String   mTo;

    public UsageInfo(String from, String to, String keyword, long time) {
        this.mFrom = from;
        this.mTo = to;
        this.mKeyword = keyword;
        this.mTime = time;
    }

    public final String getFrom() {
        return this.mFrom;
    }

    public final String getKeyword() {
        return this.mKeyword;
    }

    public final long getTime() {
        return this.mTime;
    }

    public final String getTo() {
        return this.mTo;
    }
}
