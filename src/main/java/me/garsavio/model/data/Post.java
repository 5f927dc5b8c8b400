package me.garsavio.model.data;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

/**
 * One post of a problem's thread. Content types: 49 text, 67 image, 119 audio (content holds its
 * seconds); user types: 49 the user, 67 the doctor, 119 the system. Status: 49/50 sending or
 * loading, 65 done, 119 failed.
 */
public abstract class Post extends JsonModel {
    @JsonField(key = "content")
    protected String mContent;
    @JsonField(key = "user_type")
    protected int mUserType;
    @JsonField(key = "content_type")
    protected int mContentType;
    @JsonField(key = "media_uri")
    protected String mMediaURI;
    protected CharSequence mFormattedContent;
    protected int mStatus;
    private boolean mAudioPlaying;

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public int getUserType() {
        return mUserType;
    }

    public void setUserType(int userType) {
        mUserType = userType;
    }

    public int getContentType() {
        return mContentType;
    }

    public void setContentType(int contentType) {
        mContentType = contentType;
    }

    public String getMediaURI() {
        return mMediaURI;
    }

    public void setMediaURI(String mediaURI) {
        mMediaURI = mediaURI;
    }

    public CharSequence getFormattedContent() {
        return mFormattedContent;
    }

    public void setFormattedContent(CharSequence formattedContent) {
        mFormattedContent = formattedContent;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public boolean isAudioPlaying() {
        return mAudioPlaying;
    }

    public void setAudioPlaying(boolean playing) {
        mAudioPlaying = playing;
    }

    /**
     * True when the media URI names a file on the server, false for a file on this device.
     */
    public abstract boolean isMediaRemote();

    /**
     * True for a post the user may resend or delete: one of this device's that wasn't sent.
     */
    public abstract boolean removable();
}
