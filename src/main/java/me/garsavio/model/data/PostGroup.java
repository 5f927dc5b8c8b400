/*
 * Groups the content posts sent at one time with their creation time and an optional fast-answer
 * text, all read from JSON.
 */
package me.garsavio.model.data;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

/**
 * The posts of a problem sent at one time by one side, oldest first.
 */
public class PostGroup extends JsonModel {
    @JsonField(key = "created_time")
    private long mCreatedTime;
    @JsonField(key = "fast_answer_info")
    private String mFastAnswerInfo;
    @JsonField(key = "posts")
    private ArrayList<PostContent> mPosts = new ArrayList<PostContent>();

    /**
     * Wraps the stored number as epoch milliseconds; a field left at 0 gives the epoch start.
     */
    public Date getCreatedTime() {
        return new Date(mCreatedTime);
    }

    public String getFastAnswerInfo() {
        return mFastAnswerInfo;
    }

    /**
     * Returns the live list, so a caller's changes show here too.
     */
    public List<PostContent> getPostList() {
        return mPosts;
    }
}
