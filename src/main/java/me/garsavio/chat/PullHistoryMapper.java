/*
 * Discards the history list it receives and re-reads messages from the database using the parent
 * mapper's session and count. The result therefore combines newly stored history with rows that
 * were already local.
 */
package me.garsavio.chat;

import rx.functions.Func1;

import java.util.List;

import me.garsavio.unlimit.db.UnlimitDbHelper;
import me.garsavio.l.message.ChatMessage;

final class PullHistoryMapper implements Func1
{
    final LoadMsgsMapper parent;

    PullHistoryMapper(LoadMsgsMapper loadMsgsMapper)
    {
        this.parent = loadMsgsMapper;
    }

    @Override
    public final Object call(Object object)
    {
        return loadLocalMsgs();
    }

    private List<ChatMessage> loadLocalMsgs()
    {
        List<ChatMessage> messageList = UnlimitDbHelper.getInstance(this.parent.session.mContext).getMsgs(this.parent.session.mConvId, this.parent.count);
        return messageList;
    }
}
