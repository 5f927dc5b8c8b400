/*
 * Side effect for doOnNext in the new-messages pull: flags the list's messages unread and assigns
 * objectIds in place, passing the MessageList itself on unchanged.
 */
package me.garsavio.chat;

import rx.functions.Action1;

import me.garsavio.l.message.MessageList;

final class ProcessNewMsgsAction implements Action1
{
    final ChatSession session;

    ProcessNewMsgsAction(ChatSession session)
    {
        this.session = session;
    }

    @Override
    public final void call(Object object)
    {
        processNewMsgs((MessageList) object);
    }

    private void processNewMsgs(MessageList messageList)
    {
        this.session.processNewMsgs(messageList.msgList);
    }
}
