/*
 * Drives one conversation's message traffic between a ChatApi server and the local UnlimitDbHelper
 * database, using RxJava chains built from small helper classes that read this session's
 * package-private fields. Pulls store fetched messages locally before emitting them, and loadMsgs
 * reads the database first, falling back to a history pull when too few rows come back. Sends
 * insert the message locally, upload media when needed, post it, then record either the server's
 * reply or a SendFailed status against the same objectId.
 */
package me.garsavio.chat;

import android.content.Context;

import rx.Observable;
import rx.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import me.garsavio.network.http.ChatApi;
import me.garsavio.unlimit.component.DaggerUnlimitComponent;
import me.garsavio.unlimit.db.UnlimitDbHelper;
import me.garsavio.l.message.ChatMessage;
import me.garsavio.l.message.MessageStatus;
import me.garsavio.l.message.ServiceStatus;
import me.garsavio.l.message.UserList;
import me.garsavio.l.inject.AppContextModule;
import me.garsavio.l.inject.AppModule;
import me.garsavio.chat.message.ChatFileUtils;
import me.garsavio.chat.message.MessageBuilder;

public final class ChatSession
{
    String mConvId;
    @Inject
    Context mContext;
    @Inject
    ChatApi mUnlimitApiService;
    private int mSelfId;

    public ChatSession(Context context,
                       int selfId,
                       String conversationId)
    {
        mSelfId = selfId;
        mConvId = conversationId;

        // The application context is kept so the session does not hold an Activity, and it must be
        // set before the module below is built from it.
        mContext = context.getApplicationContext();

        // inject(this) fills both @Inject fields, so mUnlimitApiService is null until this returns
        // and mContext takes whatever Context the component provides.
        DaggerUnlimitComponent.builder()
                              .unlimitModule(new AppContextModule(mContext))
                              .networkModule(new AppModule())
                              .build()
                              .inject(this);
    }

    /**
     * Pull latest msgs for this conversation from server and insert it into local database.
     *
     * @return Observable who will emit the latest msgs.
     */
    public final Observable<List<ChatMessage>> pullNewMsgsForConversation()
    {
        // This database read runs when the method is called, on the caller's thread, not when the
        // Observable is subscribed.
        String lastMsgId = UnlimitDbHelper.getInstance(mContext)
                                          .getLastIdForConversation(mConvId);
        // A server error becomes a freshly built MessageList instead of failing the stream;
        // messages are then flagged unread, stored, and emitted as a plain list.
        return mUnlimitApiService.getNewMsg(mConvId, lastMsgId)
                                 .subscribeOn(Schedulers.io())
                                 .onErrorReturn(new NewMsgListFunc(this))
                                 .doOnNext(new ProcessNewMsgsAction(this))
                                 .map(new InsertHistoryMapper(this));
    }

    /**
     * Pull history msgs for this conversation from server and insert it into
     * local database.
     *
     * @return Observable who will emit the history msgs.
     */
    public final Observable<List<ChatMessage>> pullHistoryFormServer()
    {
        // As in the new-messages pull, this read happens at call time on the caller's thread.
        String earliestId = UnlimitDbHelper.getInstance(mContext)
                                           .getEarliestIdForConversation(mConvId);
        // Unlike the new-messages pull, errors are not caught here and reach the subscriber.
        return mUnlimitApiService.getHistoryMsg(mConvId, earliestId)
                                 .subscribeOn(Schedulers.io())
                                 .map(new ProcessHistoryMapper(this))
                                 .map(new InsertMsgsMapper(this));
    }

    public final Observable<List<ChatMessage>> loadMsgs(int count, boolean fetchFromServer)
    {
        // Example with count 20: if the database yields 12 rows and fetchFromServer is true,
        // history is pulled and the 20-message read is repeated; either way the final list is
        // marked read.
        return Observable.create(new LoadMsgsOnSubscribe(this, count))
                  .subscribeOn(Schedulers.io())
                  .flatMap(new LoadMsgsMapper(this, count, fetchFromServer))
                  .map(new MarkReadMapper(this));
    }

    /**
     * Mutates each message in place and returns the same list; a null list comes back as null.
     */
    final List<ChatMessage> processHistoryMsgs(List<ChatMessage> msgList)
    {
        if (msgList != null)
        {
            for (ChatMessage msg : msgList)
            {
                msg.hasRead = true;
                msg.hasPlay = true;
                msg.isComing = msg.fromId != mSelfId;
                msg.status = MessageStatus.Received;
                // Every message gets a new random objectId, overwriting any it already had.
                msg.objectId = UUID.randomUUID().toString();
            }
        }
        return msgList;
    }

    /**
     * Same as processHistoryMsgs except messages start unread and unplayed; it returns nothing
     * because it runs as a doOnNext side effect.
     */
    public final void processNewMsgs(List<ChatMessage> msgList)
    {
        if (msgList != null)
        {
            for (ChatMessage msg : msgList)
            {
                msg.hasRead = false;
                msg.hasPlay = false;
                msg.isComing = msg.fromId != mSelfId;
                msg.status = MessageStatus.Received;
                msg.objectId = UUID.randomUUID().toString();
            }
        }
    }

    final Observable<ChatMessage> sendMessage(ChatMessage msg)
    {
        // Computed before the chain is built, so content and its type must be non-null: switching
        // on a null String throws NullPointerException.
        int type = getUploadType(msg);
        // Order: upload if needed, post, then save the server reply under the local objectId; any
        // error on the way marks the row SendFailed and is re-emitted.
        return Observable.just(msg)
                  .flatMap(new UploadMapper(this, type))
                  .observeOn(Schedulers.io())
                  .flatMap(new SendMsgMapper(this))
                  .map(new UpdateServerInfoMapper(this, msg, type))
                  .onErrorResumeNext(new SendErrorMapper(this, msg));
    }

    final Observable<ChatMessage> uploadMedia(int type, @android.support.annotation.NonNull ChatMessage msg)
    {
        String filePath = ChatFileUtils.getChatFilePath(msg.objectId);

        return Observable.create(new UploadAction(this, type, msg, filePath));
    }

    public final Observable<ServiceStatus> applyAssistantService()
    {
        String params = String.format("conversation_id=%s", mConvId);
        return mUnlimitApiService.applyAssistantService(params)
                                 .subscribeOn(Schedulers.io());
    }

    public final void sendText(String text, SendCallback callback)
    {
        MsgTypeSpecifier specifier = new TextSpecifier(this, text);
        createAndSendMsg(specifier, callback);
    }

    public final void sendAudio(String audioPath, int durationInSeconds, SendCallback callback)
    {
        MsgTypeSpecifier specifier = new AudioSpecifier(this, audioPath, durationInSeconds);
        createAndSendMsg(specifier, callback);
    }

    public final void sendImage(String imagePath, SendCallback callback)
    {
        MsgTypeSpecifier specifier = new ImageSpecifier(this, imagePath);
        createAndSendMsg(specifier, callback);
    }

    /**
     * createMsg runs at once on the caller's thread because Observable.just takes a built value;
     * the insert, onSendStart and send then run on an io thread.
     */
    public final void createAndSendMsg(MsgTypeSpecifier specifier, SendCallback callback)
    {
        Observable.just(createMsg(specifier))
           .observeOn(Schedulers.io())
           .map(new InsertMsgMapper(this))
           .doOnNext(new SendStartAction(this, callback))
           .flatMap(new SendMapper(this))
           .subscribe(new SendSubscriber(this, callback));
    }

    /**
     * The target is set before the specifier adds content, and preBuild receives the sender id.
     */
    public final ChatMessage createMsg(MsgTypeSpecifier specifier)
    {
        MessageBuilder builder = new MessageBuilder();
        builder.target(mConvId);
        specifier.specifyType(builder);
        return builder.preBuild(mSelfId);
    }

    public final void resendMsg(ChatMessage message, SendCallback callback)
    {
        // Taken once at call time; ResendStatusMapper writes it to the row before the resend
        // starts.
        long timeStamp = ChatFileUtils.getCurrentTimestamp();
        Observable.just(message)
           .observeOn(Schedulers.io())
           .map(new ResendStatusMapper(this, message, timeStamp))
           .doOnNext(new ResendStartAction(this, callback))
           .flatMap(new ResendMapper(this))
           .subscribe(new ResendSubscriber(this, callback));
    }

    // Media messages need an upload first; -1 means nothing to upload.
    private int getUploadType(ChatMessage msg)
    {
        int type = -1;
        // The String switch uses equals, so case matters: a type of "Image" falls through and
        // yields -1.
        switch (msg.content.type)
        {
            case "image":
                type = 49;
                break;
            case "audio":
                type = 67;
                break;
        }
        return type;
    }

    /**
     * 获取对话信息
     */
    public final Observable<UserList> getConversationInfo()
    {
        return mUnlimitApiService.getConversationInfo(mConvId)
                                 .subscribeOn(Schedulers.io());
    }
}
