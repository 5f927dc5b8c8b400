/*
 * Routes objects from an Rx stream to ChatActivity by their runtime type. Each of the three
 * message event classes hands its msg to its own activity method. Plain strings act as commands
 * matched against two fixed keys. Null, any other object type and any other string are ignored.
 */
package me.garsavio.family_doctor.unlimit;

import me.garsavio.family_doctor.unlimit.event.MessageActionEvent;
import me.garsavio.family_doctor.unlimit.event.MessageLongPressEvent;
import me.garsavio.family_doctor.unlimit.event.PlayClickEvent;
import me.garsavio.model.analytics.EventRecorder;
import rx.functions.Action1;

final class ChatEventHandler implements Action1<Object> {

    final ChatActivity activity;

    ChatEventHandler(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object o) {
        if (o != null) {
            if (o instanceof MessageActionEvent) {
                MessageActionEvent event = (MessageActionEvent) o;
                activity.showResendDialog(event.msg);
            } else if (o instanceof PlayClickEvent) {
                PlayClickEvent playEvent = (PlayClickEvent) o;
                activity.updateAudioPlayStatus(playEvent.msg);
            } else if (o instanceof MessageLongPressEvent) {
                MessageLongPressEvent longPressEvent = (MessageLongPressEvent) o;
                activity.onItemLongClick(longPressEvent.msg);
            } else if (o instanceof String) {
                String event = (String) o;
                // The literal is on the left of equals, so no string value can throw here, and
                // unmatched commands fall through with no effect.
                if ("scroll_to_last".equals(event)) {
                    activity.scrollToLast();
                } else if ("apply_assistant_service".equals(event)) {
                    // An analytics event is recorded before the assistant service request, which
                    // passes "from_msg" as its source.
                    EventRecorder.getInstance(activity.getApplicationContext()).addEvent("在线医助-系统提示点击");
                    activity.applyAssistantService("from_msg");
                }
            }
        }
    }
}
