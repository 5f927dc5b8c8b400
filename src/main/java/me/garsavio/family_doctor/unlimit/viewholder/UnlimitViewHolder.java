/*
 * Base for chat message view holders. inflateView builds a row from an outer layout chosen per
 * message plus a subclass content layout, then binds the annotated fields through the processor
 * looked up for the runtime class. showData then fills the row in order: send-status indicators
 * for outgoing messages, the subclass content, the avatar, and the time. Subclasses supply
 * getContentViewLayout and showContentView and may override getViewLayout or showAvatar.
 * inflateView must run before showData, since the show methods write to the bound fields.
 */
package me.garsavio.family_doctor.unlimit.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.base.image.RoundedImageView;
import me.garsavio.l.message.ChatMessage;
import me.garsavio.l.message.ChatUser;
import me.garsavio.l.message.UserList;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.ProcessorLookup;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.g7anno.processor.GeneralProcessor;

public abstract class UnlimitViewHolder {

    @ViewBinding(idStr = "sendTimeView")
    TextView mSendTimeView;

    @ViewBinding(idStr = "avatar")
    RoundedImageView mAvatarView;

    @ViewBinding(idStr = "status_send_failed")
    View mStatusSendFailed;

    @ViewBinding(idStr = "status_send_start")
    View mStatusSendStart;

    @ViewBinding(idStr = "msg_badge")
    View mMsgBadge;

    @ViewBinding(idStr = "contentLayout")
    ViewGroup mContentLayout;

    /**
     * This layout is inflated into contentLayout. A value of zero or less skips that step.
     */
    protected abstract int getContentViewLayout();

    /**
     * Incoming messages use the left base row and outgoing ones the right. Subclasses that return
     * the mid layout get the same row for both directions.
     */
    public int getViewLayout(ChatMessage chatMessage) {
        if (chatMessage.isComing) {
            return R.layout.chat_item_base_left;
        } else {
            return R.layout.chat_item_base_right;
        }
    }

    public View inflateView(Context context, ChatMessage chatMessage, ViewGroup parent) {
        View ret = LayoutInflater.from(context).inflate(getViewLayout(chatMessage),
                parent, false);
        // The container is found directly, before binding, so the content layout can be attached
        // to it. A layout without contentLayout gets no content inflated.
        mContentLayout = (ViewGroup) ret.findViewById(R.id.contentLayout);
        if (mContentLayout != null && getContentViewLayout() > 0) {
            // Passing the container as the root attaches the inflated content to it.
            LayoutInflater.from(context).inflate(getContentViewLayout(),
                    mContentLayout);
        }

        // The processor is requested for the runtime class, such as UnlimitAudioViewHolder.
        // Binding runs after both inflations, so views from the outer row and the content layout
        // can both be found.
        GeneralProcessor<UnlimitViewHolder> processor = (GeneralProcessor<UnlimitViewHolder>)ProcessorLookup
                .adaptProcessor(getClass());
        processor.bindViews(this, ret);

        return ret;
    }

    /**
     * Both indicators are reset so a reused row does not keep the previous message's status. A
     * layout lacking either view simply skips it.
     */
    private void hideStatusViews(View sendStart, View sendFail) {
        if (sendFail != null) {
            sendFail.setVisibility(View.GONE);
        }

        if (sendStart != null) {
            sendStart.setVisibility(View.GONE);
        }
    }

    protected abstract void showContentView(Context context, ChatMessage chatMessage);

    /**
     * A null or empty time hides the time view. The layout must contain sendTimeView, because it
     * is used without a null check.
     */
    public void showTimeString(String timeString) {
        if (!TextUtils.isEmpty(timeString)) {
            mSendTimeView.setVisibility(View.VISIBLE);
            mSendTimeView.setText(timeString);
        } else {
            mSendTimeView.setVisibility(View.GONE);
        }
    }

    /**
     * Only incoming messages get an avatar. A URL from the user list is used first; otherwise role
     * "assistant" picks the assistant default and any other role the doctor portrait.
     */
    public void showAvatar(UserList ul, ChatMessage chatMessage, Context context) {
        if (chatMessage.isComing && mAvatarView != null) {
            String avatar = getAvatarUrl(ul, chatMessage);
            if (!TextUtils.isEmpty(avatar)) {
                mAvatarView.setImageURL(avatar, context);
            } else {
                if ("assistant".equals(chatMessage.role)) {
                    mAvatarView.setImageResource(R.drawable.default_assist_avatar);
                } else {
                    mAvatarView.setImageResource(R.drawable.default_doc_portrait);
                }
            }
        }
    }

    // The last matching user in the list wins.
    private String getAvatarUrl(UserList ul, ChatMessage msg) {
        String avatarUrl = null;
        if (ul != null && ul.userList != null) {
            for (ChatUser user : ul.userList) {
                // Example: users with ids 7 and 7 holding avatars a then b yield b. No match, a
                // null list, or a null userList yields null, which showAvatar treats as empty.
                if (msg.fromId == user.id) {
                    avatarUrl = user.avatar;
                }
            }
        }

        return avatarUrl;
    }

    public void showData(Context context, ChatMessage chatMessage, UserList ul,
            String timeString) {
        // Status indicators apply only to outgoing messages: both are hidden, then at most one is
        // shown. SendFailed shows the failed view, SendStart shows the sending view, and any other
        // status leaves both hidden.
        if (!chatMessage.isComing) {
            hideStatusViews(mStatusSendStart, mStatusSendFailed);
            if (mStatusSendFailed != null) {
                // A fresh listener is attached on every show, so tapping the failed indicator acts
                // on the message now displayed.
                mStatusSendFailed.setOnClickListener(new SendEventClickListener(
                        this, chatMessage));
            }

            switch (chatMessage.status) {
                case SendFailed:
                    if (mStatusSendFailed != null) {
                        mStatusSendFailed.setVisibility(View.VISIBLE);
                    }
                    break;
                case SendStart:
                    if (mStatusSendStart != null) {
                        mStatusSendStart.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }

        showContentView(context, chatMessage);

        // The avatar step runs only when the row has an avatar view, and this also applies to
        // subclasses that override showAvatar.
        if (mAvatarView != null) {
            showAvatar(ul, chatMessage, context);
        }

        showTimeString(timeString);
    }

}
