/*
 * Drives push registration and delivery through PushManager against the backend held by
 * BackendRule. One test initializes PushManager and waits for GetuiPushReceiver to store a client
 * id. It then checks that the server's push_info list got one entry, and still has one after a
 * second initialize. The other test signs in a user, opens a conversation with the first seeded
 * doctor and starts ChatActivity. It then adds a doctor message on the server and delivers a
 * payload naming that conversation, expecting one notification with the payload's title and one
 * row in the chat list.
 */
package me.garsavio.family_doctor.getui;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import java.util.List;

import com.igexin.sdk.PushManager;

import me.garsavio.backend.BackendState;
import me.garsavio.backend.ChatEndpoints;
import me.garsavio.family_doctor.selectdoctor.DoctorInfo;
import me.garsavio.family_doctor.unlimit.ChatActivity;
import me.garsavio.model.account.UserAccount;
import me.garsavio.testing.BackendRule;
import me.garsavio.unlimit.db.UnlimitDbHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Push through the Getui stand-in: the client id goes to /pub/set_push_info/, and a doctor's reply
 * is notified and reloads the open chat.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;
    private BackendState state;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Drops the static database helper so a helper left over from an earlier test is not
        // reused by this one.
        UnlimitDbHelper.sUnlimitDBHelper = null;
        state = backend.server().state();
    }

    @Test
    public void theClientIdIsSentToTheServerOnce() throws Exception {
        PushManager.getInstance().initialize(app);
        waitUntil(() -> !GetuiPushReceiver.getClientId(app).isEmpty());
        assertEquals(1, pushInfo().length());
        JSONObject info = pushInfo().getJSONObject(0);
        assertEquals(GetuiPushReceiver.getClientId(app), info.getString("client_id"));
        assertEquals("android", info.getString("platform"));
        assertEquals("1", info.getString("active"));

        // The second initialize must not upload again: the main looper is drained, the thread
        // sleeps 200 ms to give any background upload time to arrive, and the looper is drained
        // once more before the count is checked.
        PushManager.getInstance().initialize(app);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pushInfo().length());
    }

    @Test
    public void aDoctorsReplyIsNotifiedAndShownInTheOpenChat() throws Exception {
        // Signs in as user 7, the same id the conversation below is opened for, so the chat screen
        // and the server agree on the patient.
        UserAccount.getUser(app).fromString(new JSONObject().put("user_id", 7).toString());
        JSONObject chosen = state.data.getJSONArray("doctors").getJSONObject(0);
        // The screen's doctor is the first doctor in the backend's data, the same one whose
        // user_id the conversation and the message use.
        DoctorInfo.setInstance((DoctorInfo) new DoctorInfo().fromJSONString(chosen.toString()));
        String conv = ChatEndpoints.openConversation(state, 7, chosen.getInt("user_id"));
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class).setup();
        ChatActivity activity = chat.get();
        ListHolder list = new ListHolder(activity);
        // Waits for the initial load to end with an empty list, or for the screen to close itself,
        // before anything is added.
        waitUntil(() -> activity.isFinishing() || list.count() == 0);

        // The message is stored on the server first, so the reload that the push causes finds it.
        ChatEndpoints.addMessage(state, conv, chosen.getInt("user_id"), "doctor",
                new JSONObject().put("type", "text").put("text", "记得按时吃药"));
        // The payload is JSON sent as UTF-8 bytes; its conversation_id ties it to the open chat
        // and its title is expected as the notification's title.
        PushManager.getInstance().deliverPayload(app, "task1", new JSONObject().put("msgType", 141)
                .put("conversation_id", conv).put("title", "王建国医生回复了您").toString().getBytes("UTF-8"));

        // One row appears only once the open chat has reloaded from the server after the push.
        waitUntil(() -> list.count() == 1);
        List<Notification> notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, notifications.size());
        assertEquals("王建国医生回复了您", shadowOf(notifications.get(0)).getContentTitle().toString());
        // closed, so that it doesn't answer the next tests' MessageBus events
        chat.pause().stop().destroy();
    }

    /** The chat list's row count, as the screen shows it. */
    static final class ListHolder {
        final ChatActivity activity;

        ListHolder(ChatActivity activity) {
            this.activity = activity;
        }

        /**
         * Subtracts header and footer views because a ListView that has them hands out a wrapping
         * adapter whose count includes them.
         */
        int count() {
            android.widget.ListView list = (android.widget.ListView) activity.findViewById(me.garsavio.family_doctor.R.id.unlimit_chat_listview);
            return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
        }
    }

    private JSONArray pushInfo() {
        // Reads under the state's monitor, the same lock HealthArchiveTest's helpers take, and
        // turns a missing push_info key into an AssertionError so callers need not handle
        // JSONException.
        synchronized (state) {
            try {
                return state.data.getJSONArray("push_info");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }
}
