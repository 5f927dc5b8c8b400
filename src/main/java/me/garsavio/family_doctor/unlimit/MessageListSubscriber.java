/*
 * Applies each loaded message list to ChatActivity. On both success and error, the refresh and
 * load-more indicators are stopped and loading is hidden. On success, the adapter's list is also
 * replaced.
 */
package me.garsavio.family_doctor.unlimit;

import java.util.List;

import me.garsavio.l.message.ChatMessage;
import rx.Subscriber;

public final class MessageListSubscriber extends Subscriber<List<ChatMessage>> {

    final ChatActivity activity;

    public MessageListSubscriber(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable throwable) {
        activity.mMessageListView.stopRefresh();
        activity.mMessageListView.stopLoadMore();
        activity.mMessageListView.setPullRefreshEnable(true);
        activity.hideLoading();
    }

    @Override
    public final void onNext(List<ChatMessage> messageList) {
        activity.mMessageListView.stopRefresh();
        activity.mMessageListView.stopLoadMore();

        int oldCount = activity.mChatMsgAdapter.getCount();
        activity.mChatMsgAdapter.setUnlimitMsgs(messageList);

        if (messageList.size() > oldCount) {
            activity.mMessageListView.setPullRefreshEnable(true);
            // Jumps by the number of added rows: with 20 shown and 30 loaded, position 10 is
            // selected. mMsgSize and pull-to-refresh change only when the list grew.
            activity.mMessageListView.setSelection(messageList.size() - oldCount);
            activity.mMsgSize = messageList.size();
        }
        activity.hideLoading();
    }
}
