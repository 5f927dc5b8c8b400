/*
 * Each test sets up conversations in the BackendRule server's state through ChatEndpoints. It then
 * works through a ChatSession for PATIENT talking to DOCTOR and reads the observables it returns
 * with toBlocking().single(). Server-side effects are read back through messages(). Local effects
 * are read through loadMsgs with false, which answers from the local store even after the server
 * stops. Sends report to Recorder, and the tests wait on done() for the outcome.
 */
package me.garsavio.chat;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import me.garsavio.backend.BackendState;
import me.garsavio.backend.ChatEndpoints;
import me.garsavio.chat.message.ChatFileUtils;
import me.garsavio.l.message.ChatMessage;
import me.garsavio.l.message.MessageStatus;
import me.garsavio.testing.BackendRule;
import me.garsavio.unlimit.db.UnlimitDbHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules under the chat jobs, through ChatSession and the backend stand-in: history order and
 * the local store, new messages, message status on send, failure and resend, and media upload.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSessionTest {
    static final int PATIENT = 7;
    static final int DOCTOR = 3;

    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;
    private BackendState state;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clears the helper held in the static field, so a database helper left by an earlier test
        // is not reused.
        UnlimitDbHelper.sUnlimitDBHelper = null;
        state = backend.server().state();
    }

    @Test
    public void historyComesInTimeOrderAndStaysInTheLocalStore() throws Exception {
        String conv = ChatEndpoints.openConversation(state, PATIENT, DOCTOR);
        // The conversation id can be computed without the server, which the failed-send test
        // relies on.
        assertEquals(ChatFileUtils.getConversationId(PATIENT, DOCTOR), conv);
        // The 25 messages alternate senders, with even indexes from the doctor. So m24 is from the
        // doctor and m23 from the patient, as the isComing checks expect.
        for (int i = 0; i < 25; i++) {
            ChatEndpoints.addMessage(state, conv, i % 2 == 0 ? DOCTOR : PATIENT, "doctor", text("m" + i));
        }

        // Asking for 20 gives the newest 20 in ascending time. Since 25 - 20 = 5, m5 comes first
        // and m24 last.
        List<ChatMessage> first = new ChatSession(app, PATIENT, conv).loadMsgs(20, true).toBlocking().single();
        assertEquals(20, first.size());
        assertEquals("m5", first.get(0).content.text);
        assertEquals("m24", first.get(19).content.text);
        assertTrue(first.get(19).isComing);
        assertFalse(first.get(18).isComing);
        assertTrue(first.get(0).hasRead);

        // A pull for more asks the stand-in for what lies before the earliest stored message.
        List<ChatMessage> more = new ChatSession(app, PATIENT, conv).loadMsgs(40, true).toBlocking().single();
        // Asking for 40 when only 25 exist returns all of them, starting at m0.
        assertEquals(25, more.size());
        assertEquals("m0", more.get(0).content.text);

        backend.server().stop();
        // With the server stopped, loadMsgs with false still returns all 25 messages from the
        // local store, in the same order.
        List<ChatMessage> local = new ChatSession(app, PATIENT, conv).loadMsgs(40, false).toBlocking().single();
        assertEquals(25, local.size());
        assertEquals("m24", local.get(24).content.text);
    }

    @Test
    public void newMessagesArriveAfterTheLatestStoredOneUnread() throws Exception {
        String conv = ChatEndpoints.openConversation(state, PATIENT, DOCTOR);
        ChatEndpoints.addMessage(state, conv, DOCTOR, "doctor", text("old"));
        ChatSession session = new ChatSession(app, PATIENT, conv);
        // This first load stores old, so the later pull asks only for what follows it, and the
        // pulled message comes back unread.
        session.loadMsgs(20, true).toBlocking().single();
        ChatEndpoints.addMessage(state, conv, DOCTOR, "doctor", text("new"));

        List<ChatMessage> pulled = session.pullNewMsgsForConversation().toBlocking().single();
        assertEquals(1, pulled.size());
        assertEquals("new", pulled.get(0).content.text);
        assertFalse(pulled.get(0).hasRead);
        assertEquals(2, session.loadMsgs(20, false).toBlocking().single().size());

        backend.server().stop();
        // single() throws if the observable fails, so this shows that a stopped server gives an
        // empty list, not an error.
        assertTrue(session.pullNewMsgsForConversation().toBlocking().single().isEmpty());
    }

    @Test
    public void sentTextIsStoredThenTakesTheServerId() throws Exception {
        String conv = ChatEndpoints.openConversation(state, PATIENT, DOCTOR);
        ChatSession session = new ChatSession(app, PATIENT, conv);
        Recorder recorder = new Recorder();

        // The text holds & and =, which have meaning in form encoding, and the server copy is
        // checked to arrive unchanged.
        session.sendText("a&b=c", recorder);
        waitUntil(() -> recorder.done());
        assertEquals(MessageStatus.SendStart, recorder.started.status);
        assertEquals(null, recorder.failure.get());

        JSONObject sent = messages(conv).getJSONObject(0);
        assertEquals("a&b=c", sent.getJSONObject("content").getString("text"));
        assertEquals(PATIENT, sent.getInt("addresser_id"));
        ChatMessage stored = session.loadMsgs(20, false).toBlocking().single().get(0);
        // The stored message now carries the server's id but keeps the objectId it had when
        // sending started.
        assertEquals(sent.getString("id"), stored.id);
        assertEquals(recorder.started.objectId, stored.objectId);
        assertFalse(stored.status == MessageStatus.SendStart || stored.status == MessageStatus.SendFailed);
    }

    @Test
    public void failedSendIsMarkedAndResendRewritesTheSameMessage() throws Exception {
        // The conversation is not opened on the server here, so this first send fails. It is
        // opened below, before the resend.
        String conv = ChatFileUtils.getConversationId(PATIENT, DOCTOR);
        ChatSession session = new ChatSession(app, PATIENT, conv);
        Recorder recorder = new Recorder();
        session.sendText("hello", recorder);
        waitUntil(() -> recorder.done());
        assertTrue(recorder.failure.get() != null);
        ChatMessage failed = session.loadMsgs(20, false).toBlocking().single().get(0);
        assertEquals(MessageStatus.SendFailed, failed.status);

        ChatEndpoints.openConversation(state, PATIENT, DOCTOR);
        Recorder again = new Recorder();
        session.resendMsg(failed, again);
        waitUntil(() -> again.done());
        assertEquals(null, again.failure.get());
        List<ChatMessage> stored = session.loadMsgs(20, false).toBlocking().single();
        assertEquals(1, stored.size());
        // Resending rewrites the failed message instead of adding one. The store keeps one message
        // with the same objectId and the server's id, and the server holds exactly one message.
        assertEquals(failed.objectId, stored.get(0).objectId);
        assertEquals(messages(conv).getJSONObject(0).getString("id"), stored.get(0).id);
        assertEquals(1, messages(conv).length());
    }

    @Test
    public void imageIsUploadedBeforeItsMessageIsSent() throws Exception {
        String conv = ChatEndpoints.openConversation(state, PATIENT, DOCTOR);
        ChatSession session = new ChatSession(app, PATIENT, conv);
        byte[] image = {(byte) 0xff, (byte) 0xd8, 1, 2, 3, 4, 5};
        // The image is written where getChatFilePath puts picture1, so sendImage can find it by
        // that name.
        try (FileOutputStream out = new FileOutputStream(ChatFileUtils.getChatFilePath("picture1"))) {
            out.write(image);
        }
        Recorder recorder = new Recorder();

        session.sendImage("picture1", recorder);
        waitUntil(() -> recorder.done());
        assertEquals(null, recorder.failure.get());

        JSONObject content = messages(conv).getJSONObject(0).getJSONObject("content");
        assertEquals("image", content.getString("type"));
        // The media key is whatever follows name= in the message URL, and the server keeps the
        // upload Base64 encoded under that key.
        String name = content.getString("url").replaceAll(".*name=", "");
        byte[] kept = Base64.getDecoder().decode(state.data.getJSONObject("media").getString(name));
        // Only the first image.length bytes are compared, so the check holds as long as the upload
        // begins with the written bytes.
        assertArrayEquals(image, Arrays.copyOf(kept, image.length));
        assertEquals(content.getString("url"), session.loadMsgs(20, false).toBlocking().single().get(0).content.url);
    }

    private static JSONObject text(String text) throws Exception {
        return new JSONObject().put("type", "text").put("text", text);
    }

    /**
     * Looks the conversation up by id under the state lock. It returns an empty array when no id
     * matches, so an unopened conversation reads as having no messages.
     */
    private JSONArray messages(String conv) throws Exception {
        synchronized (state) {
            JSONArray conversations = state.data.getJSONArray("conversations");
            for (int i = 0; i < conversations.length(); i++) {
                if (conversations.getJSONObject(i).getString("id").equals(conv)) {
                    return conversations.getJSONObject(i).getJSONArray("messages");
                }
            }
        }
        return new JSONArray();
    }

    /**
     * The fields are volatile or atomic so that values set by the send callbacks are visible to
     * the thread polling done(). done() turns true on either success or failure.
     */
    static final class Recorder implements SendCallback {
        volatile ChatMessage started;
        volatile ChatMessage succeeded;
        final AtomicReference<Throwable> failure = new AtomicReference<>();

        boolean done() {
            return succeeded != null || failure.get() != null;
        }

        @Override
        public void onSendStart(ChatMessage message) {
            started = message;
        }

        @Override
        public void onSendSuccess(ChatMessage message) {
            succeeded = message;
        }

        @Override
        public void onSendFailed(Throwable e) {
            failure.set(e);
        }
    }
}
