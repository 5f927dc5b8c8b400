/*
 * Backs the chat ListView with a list of ChatMessage objects, turning each into a row through a
 * view holder chosen by content type. getItemViewType maps content type and direction to a
 * MessageViewType value. createViewByType builds a fresh row and stores its holder in the view tag
 * so getView can reuse it. Messages not meant for the patient get an empty placeholder layout. The
 * list is changed through remove, updateMsg and the setters, each of which calls
 * notifyDataSetChanged so the list redraws.
 */
package me.garsavio.family_doctor.unlimit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import me.garsavio.l.message.UserList;
import me.garsavio.chat.message.ChatFileUtils;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.unlimit.viewholder.BusyReminderViewHolder;
import me.garsavio.family_doctor.unlimit.viewholder.PhoneMessageViewHolder;
import me.garsavio.family_doctor.unlimit.viewholder.SimpleTextViewHolder;
import me.garsavio.family_doctor.unlimit.viewholder.UnlimitAddEHRViewHolder;
import me.garsavio.family_doctor.unlimit.viewholder.UnlimitAudioViewHolder;
import me.garsavio.family_doctor.unlimit.viewholder.UnlimitImageViewHolder;
import me.garsavio.family_doctor.unlimit.viewholder.UnlimitReferralViewHolder;
import me.garsavio.family_doctor.unlimit.viewholder.UnlimitTextViewHolder;
import me.garsavio.family_doctor.unlimit.viewholder.UnlimitViewHolder;
import me.garsavio.family_doctor.unlimit.viewholder.UnlimitWapViewHolder;

public final class UnlimitMessageAdapter extends BaseAdapter {
    private List<me.garsavio.l.message.ChatMessage> mUnlimitMsgs;
    private Context mContext;
    private UserList mConversationInfo;

    /**
     * Keeps the list reference as given, without copying, so remove and updateMsg also change the
     * caller's list.
     */
    public UnlimitMessageAdapter(Context context, List<me.garsavio.l.message.ChatMessage> msgs, UserList conversationInfo) {
        this.mContext = context;
        this.mUnlimitMsgs = msgs;
        this.mConversationInfo = conversationInfo;
    }

    /**
     * Chooses a holder from the content type alone, ignoring direction. "purchase_ehr_record" and
     * "offline_referral" share SimpleTextViewHolder. The holder inflates the row, which is then
     * tagged with it.
     */
    public View createViewByType(me.garsavio.l.message.ChatMessage msg, ViewGroup root) {
        UnlimitViewHolder holder;

        switch (msg.content.type) {
            case "text":
                holder = new UnlimitTextViewHolder();
                break;
            case "audio":
                holder = new UnlimitAudioViewHolder();
                break;
            case "image":
                holder = new UnlimitImageViewHolder();
                break;
            case "wap":
                holder = new UnlimitWapViewHolder();
                break;
            case "online_referral":
                holder = new UnlimitReferralViewHolder();
                break;
            case "family_profile_reminder":
                holder = new UnlimitAddEHRViewHolder();
                break;
            case "call_information":
                holder = new PhoneMessageViewHolder();
                break;
            case "purchase_ehr_record":
                holder = new SimpleTextViewHolder();
                break;
            case "offline_referral":
                holder = new SimpleTextViewHolder();
                break;
            case "busy_reminder":
                holder = new BusyReminderViewHolder();
                break;
            default:
                // A type not listed above still gets a row, shown as a SimpleTextViewHolder with
                // this fixed notice text.
                holder = new SimpleTextViewHolder("显示：您有一条新类型消息，当前版本暂不支持，如需查看，请升级版本");
                break;
        }

        View convertView = holder.inflateView(mContext, msg, root);
        // getView treats a convertView as reusable only when its tag is an UnlimitViewHolder,
        // which is set here.
        convertView.setTag(holder);
        return convertView;
    }

    @Override
    public int getCount() {
        // A null list counts as empty here, though the other lookups index the list directly.
        return mUnlimitMsgs == null ? 0 : mUnlimitMsgs.size();
    }

    @Override
    public Object getItem(int position) {
        return mUnlimitMsgs.get(position);
    }

    public me.garsavio.l.message.ChatMessage getItem(String msgId) {
        for (me.garsavio.l.message.ChatMessage msg : mUnlimitMsgs) {
            // Linear scan that returns the first message whose objectId matches, or null when none
            // does.
            if (msg.objectId.equals(msgId)) {
                return msg;
            }
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the hash of objectId, so it follows the message rather than its position.
        return mUnlimitMsgs.get(position).objectId.hashCode();
    }

    public int getItemPosById(String msgId) {
        // Returns the first index with a matching objectId, or -1; updateMsg uses this to replace
        // a message in place.
        for (int i = 0; i < getCount(); i++) {
            if (mUnlimitMsgs.get(i).objectId.equals(msgId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        me.garsavio.l.message.ChatMessage msg = mUnlimitMsgs.get(position);
        boolean isComing = msg.isComing;
        MessageViewType type;

        switch (msg.content.type) {
            case "text":
                type = isComing ? MessageViewType.ComeText
                        : MessageViewType.ToText;
                break;
            case "image":
                type = isComing ? MessageViewType.ComeImage
                        : MessageViewType.ToImage;
                break;
            case "audio":
                type = isComing ? MessageViewType.ComeAudio
                        : MessageViewType.ToAudio;
                break;
            case "wap":
                type = isComing ? MessageViewType.ComeWap : MessageViewType.UnknownType;
                break;
            case "online_referral":
                type = isComing ? MessageViewType.OnlineReferral : MessageViewType.UnknownType;
                break;
            case "family_profile_reminder":
                type = isComing ? MessageViewType.AddEHR : MessageViewType.UnknownType;
                break;
            case "offline_referral":
                type = MessageViewType.CommonPrompt;
                break;
            case "call_information":
                type = isComing ? MessageViewType.ComePhoneMsg : MessageViewType.ToPhoneMsg;
                break;
            case "busy_reminder":
                type = MessageViewType.BusyReminder;
                break;
            default:
                type = MessageViewType.UnknownType;
                break;
        }
        return type.getValue();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        me.garsavio.l.message.ChatMessage msg = mUnlimitMsgs.get(position);

        // only messages meant for the patient get a real view, the rest an empty one
        if ("all".equals(msg.showTarget) || "patient".equals(msg.showTarget)) {
            // A convertView is reused only if it carries a holder tag. The placeholders returned
            // below are never tagged by this code, so they are always replaced with a freshly
            // built row.
            View itemView = convertView == null || !(convertView.getTag() instanceof UnlimitViewHolder)
                    ? createViewByType(msg, parent) : convertView;

            if (itemView != null && itemView.getTag() != null && itemView.getTag() instanceof UnlimitViewHolder) {
                UnlimitViewHolder viewHolder = (UnlimitViewHolder) itemView.getTag();

                // The first row compares against 0, while every later row compares against its
                // predecessor's timestamp to decide the time-gap label.
                long lastTime = position == 0 ? 0L : mUnlimitMsgs.get(position - 1).timestamp;
                String timeGap = ChatFileUtils.haveTimeGap(lastTime, msg.timestamp);
                viewHolder.showData(mContext, msg, mConversationInfo, timeGap);
                return itemView;
            } else {
                // Falls back to the placeholder when the row ends up without a holder tag.
                return LayoutInflater.from(mContext).inflate(R.layout.empty_msg_layout, parent, false);
            }
        }

        // A showTarget of null or any value other than "all" or "patient" reaches here, since
        // equals is called on the literals.
        return LayoutInflater.from(mContext).inflate(R.layout.empty_msg_layout, parent, false);
    }

    @Override
    public int getViewTypeCount() {
        // Reports the number of MessageViewType constants, counted once by the enum.
        return MessageViewType.getTypeCount();
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row reports itself disabled, so the ListView never treats a row as clickable or
        // selectable.
        return false;
    }

    public void remove(me.garsavio.l.message.ChatMessage msg) {
        // Removes by equals, only the first occurrence, and then redraws.
        mUnlimitMsgs.remove(msg);
        notifyDataSetChanged();
    }

    public void setConversationInfo(UserList info) {
        // Redraws so that showData is called again with the new conversation info for every
        // visible row.
        this.mConversationInfo = info;
        notifyDataSetChanged();
    }

    public void setUnlimitMsgs(List<me.garsavio.l.message.ChatMessage> msgs) {
        // MessageListSubscriber reads getCount before calling this, so it can compute how far to
        // scroll from the old and new sizes.
        this.mUnlimitMsgs = msgs;
        notifyDataSetChanged();
    }

    public void updateMsg(me.garsavio.l.message.ChatMessage msg) {
        // A null message is ignored.
        if (msg == null) {
            return;
        }
        // Replaces the message at the same index to keep its order; a message whose id is not in
        // the list is dropped, not appended.
        int i = getItemPosById(msg.objectId);
        if (i >= 0) {
            mUnlimitMsgs.remove(i);
            mUnlimitMsgs.add(i, msg);
            notifyDataSetChanged();
        }
    }
}
