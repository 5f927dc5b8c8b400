/*
 * Retrofit endpoints for the chat service, each returning an Observable of the parsed response
 * model. New-message and history fetches are incremental, paging forward from the newest local
 * message id or backward from the oldest. The two POST calls take a String body that has already
 * been built. When FormBodyConverter converts it, the String is sent verbatim as form data, so it
 * must be encoded before the call.
 */
package me.garsavio.network.http;

import me.garsavio.l.message.ChatMessage;
import me.garsavio.l.message.MessageList;
import me.garsavio.l.message.ServiceStatus;
import me.garsavio.l.message.UserList;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;
import rx.Observable;

public interface ChatApi {
    /**
     * 获取会话详情
     */
    @GET("/personal_doctor/chat/conversation/detail_info/")
    Observable<UserList> getConversationInfo(@Query("conversation_id") String conversationId);

    /**
     * 增量获取新消息
     */
    @GET("/personal_doctor/chat/message/v2/receive/")
    Observable<MessageList> getNewMsg(@Query("conversation_id") String conversationId,
                                 @Query("local_latest_id") String localLatestId);

    /**
     * 增量获取更多历史，即旧消息
     */
    @GET("/personal_doctor/chat/message/v2/get_history/")
    Observable<MessageList> getHistoryMsg(@Query("conversation_id") String conversationId,
                                @Query("local_earliest_id") String localEarliestMsgId);

    /**
     * 发送聊天消息
     */
    @POST("/personal_doctor/chat/message/v2/send/")
    Observable<ChatMessage> sendMsg(@Body String body);

    /**
     * 申请咨询
     * <p/>
     * 响应模型见ServiceStatus
     */
    @POST("/personal_doctor/assistant/service/apply_assistant_service/")
    Observable<ServiceStatus> applyAssistantService(@Body String params);
}
