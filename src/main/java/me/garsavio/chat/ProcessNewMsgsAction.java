package me.garsavio.chat;

import me.garsavio.l.message.MessageList;

final class ProcessNewMsgsAction implements d.d.c_2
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

    /**
     * Flags are changed in place, so the same objects are stored next.
     */
    private void processNewMsgs(MessageList messageList)
    {
        this.session.processNewMsgs(messageList.msgList);
    }
}
