/*
 * Rx action that asks ChatActivity to reload on every emission, ignoring the emitted value.
 */
package me.garsavio.family_doctor.unlimit;

import rx.functions.Action1;

final class ReloadSubscriber implements Action1 {

    final ChatActivity activity;

    ReloadSubscriber(ChatActivity activity) {
        this.activity = activity;
    }

    private void reloadActivity() {
        activity.reload();
    }

    @Override
    public final void call(Object o) {
        activity.reload();
    }
}
