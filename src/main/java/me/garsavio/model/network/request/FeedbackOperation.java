/*
 * Posts feedback as a form body of five pairs. The posts are turned into content text once, in the
 * constructor, with no patient given.
 */
package me.garsavio.model.network.request;

import java.util.List;

import me.garsavio.model.data.Post;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.operations.BaseRequest;
import me.garsavio.model.utils.PostContentUtils;

/**
 * Sends the user's feedback: its posts as post content, with the contact, the app version, the
 * phone model and the device id.
 */
public final class FeedbackOperation extends BaseRequest {
    private final String mContent;
    private final String mContact;
    private final String mAppVersion;
    private final String mPhoneType;
    private final String mDeviceId;

    public FeedbackOperation(List<Post> posts, String contact, String appVersion, String phoneType,
            String deviceId, OperationCallback callback) {
        super(callback);
        // Built here, so changes made to the posts after construction are not sent.
        mContent = PostContentUtils.generatePostContent(posts, null);
        mContact = contact;
        mAppVersion = appVersion;
        mPhoneType = phoneType;
        mDeviceId = deviceId;
    }

    @Override
    public String buildUrlQuery() {
        return "/api/feedback/";
    }

    @Override
    protected String[] getPostData() {
        // No result model is given, so on success the callback gets an OperationResult with null
        // data.
        return new String[]{"content", mContent, "contact", mContact, "app_version", mAppVersion,
                "phone_type", mPhoneType, "device_id", mDeviceId};
    }
}
