/*
 * On every emission, whatever value arrives, reloads the ChatActivity reached through the push
 * receiver.
 */
package me.garsavio.family_doctor.unlimit;

import rx.functions.Action1;

final class PushMsgReloadSubscriber implements Action1 {

    final ChatActivity.PushMsgReceiver receiver;

    PushMsgReloadSubscriber(ChatActivity.PushMsgReceiver receiver) {
        this.receiver = receiver;
    }

    private void reloadActivity() {
        receiver.activity.reload();
    }

    @Override
    public final void call(Object o) {
        // The activity is read through the receiver at call time, not captured at construction.
        receiver.activity.reload();
    }
}
