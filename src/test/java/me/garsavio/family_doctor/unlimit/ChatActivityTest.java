/*
 * Exercises ChatActivity against the test backend. setUp drops the cached chat database helper,
 * sets the logged-in user to id 7, and makes the first doctor in the server data the chosen
 * DoctorInfo. It then opens their conversation, whose id the helpers use to read the messages the
 * server stored. Every chat is opened through open, which keeps its controller so that closeChats
 * can end it. The tests cover the shown history and its reuse with the server stopped, sending
 * text, picture and voice, marking a failed send and resending it after a restart, and the
 * busy-reminder link that applies for the online assistant.
 */
package me.garsavio.family_doctor.unlimit;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.garsavio.backend.BackendServer;
import me.garsavio.backend.BackendState;
import me.garsavio.backend.ChatEndpoints;
import me.garsavio.chat.message.ChatFileUtils;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.selectdoctor.DoctorInfo;
import me.garsavio.model.account.UserAccount;
import me.garsavio.testing.BackendRule;
import me.garsavio.unlimit.db.UnlimitDbHelper;
import me.garsavio.widget.dialog.AlertDialogFragment;
import me.garsavio.widget.dialog.ChoiceDialogFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The chat with the family doctor, from its screen, with the app and the backend stand-in running:
 * the user (id 7) has logged in and chosen the data file's doctor (user id 5101).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    /**
     * The user id sent as the patient in messages and used as one party of the conversation.
     */
    static final int SELF = 7;

    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;
    private BackendState state;
    /**
     * user_id of the first doctor in the server data, which is the chosen doctor.
     */
    private int doctor;
    /**
     * Id of the conversation between SELF and doctor, used to find its messages in the server
     * state.
     */
    private String conv;
    private final List<ActivityController<ChatActivity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A null static helper makes the chat database helper get built again for this test rather
        // than reused from an earlier one.
        UnlimitDbHelper.sUnlimitDBHelper = null;
        state = backend.server().state();
        // The account holds only a user_id, which is all these tests rely on.
        UserAccount.getUser(app).fromString(new JSONObject().put("user_id", SELF).toString());
        JSONObject chosen = state.data.getJSONArray("doctors").getJSONObject(0);
        DoctorInfo.setInstance((DoctorInfo) new DoctorInfo().fromJSONString(chosen.toString()));
        doctor = chosen.getInt("user_id");
        conv = ChatEndpoints.openConversation(state, SELF, doctor);
    }

    /** Each chat is closed after the test: an open one would answer the next tests' MessageBus events. */
    @After
    public void closeChats() {
        for (ActivityController<ChatActivity> chat : opened) {
            // Steps each chat through the rest of its lifecycle in order, so it stops listening.
            chat.pause().stop().destroy();
        }
    }

    private ChatActivity open() {
        // setup carries the activity through create, start and resume.
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class).setup();
        opened.add(chat);
        return chat.get();
    }

    @Test
    public void openingShowsTheHistoryAndKeepsItForTheNextOpening() throws Exception {
        // The doctor's greeting comes first and the patient's reply second, and the rows must show
        // them in that order.
        ChatEndpoints.addMessage(state, conv, doctor, "doctor", text("您好，我是您的家庭医生"));
        ChatEndpoints.addMessage(state, conv, SELF, "patient", text("医生您好"));

        ChatActivity activity = open();
        waitUntil(() -> activity.mChatMsgAdapter.getCount() == 2);
        assertEquals(Arrays.asList("您好，我是您的家庭医生", "医生您好"), shownTexts(activity));

        // With the server stopped, the second opening can only show the two messages if the first
        // opening kept them locally.
        backend.server().stop();
        ChatActivity again = open();
        waitUntil(() -> again.mChatMsgAdapter.getCount() == 2);
        assertEquals(Arrays.asList("您好，我是您的家庭医生", "医生您好"), shownTexts(again));
    }

    @Test
    public void textPictureAndVoiceAreSent() throws Exception {
        ChatActivity activity = open();
        ((EditText) activity.findViewById(R.id.input_bottom_bar_et_input)).setText("头疼三天了");
        // The send is checked on the server's copy of the conversation, not only on screen.
        activity.findViewById(R.id.input_bottom_bar_button_send).performClick();
        waitUntil(() -> messages().length() == 1);
        assertEquals("头疼三天了", content(0).getString("text"));

        // A 40x30 PNG in the cache directory serves as the picture the user picks.
        File picture = new File(app.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picture button shows the choose_photo dialog once the looper is drained. Its option
        // tagged 1 starts a pick for a result, which is answered with the file's URI.
        activity.findViewById(R.id.input_bottom_bar_rb_picture).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChoiceDialogFragment choice = (ChoiceDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("choose_photo");
        choice.getView().findViewWithTag(1).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil(() -> messages().length() == 2);
        assertEquals("image", content(1).getString("type"));
        // The image url must name a file the server has stored.
        assertTrue(stored(content(1).getString("url")));

        // The voice file starts with the AMR file header and three more bytes, written where the
        // chat keeps its files.
        File record = new File(ChatFileUtils.getChatFilePath("record1"));
        try (FileOutputStream out = new FileOutputStream(record)) {
            out.write(new byte[] {'#', '!', 'A', 'M', 'R', '\n', 1, 2, 3});
        }
        // The 3 passed to the listener arrives on the server as a duration of 3000.
        new AudioRecordListener(activity).onFinishedRecord(record.getPath(), 3);
        waitUntil(() -> messages().length() == 3);
        assertEquals("audio", content(2).getString("type"));
        assertEquals(3000, content(2).getInt("duration"));
        assertTrue(stored(content(2).getString("url")));
        // All three sent messages also appear as rows.
        waitUntil(() -> activity.mChatMsgAdapter.getCount() == 3);
    }

    @Test
    public void aMessageThatFailsIsMarkedAndCanBeResent() throws Exception {
        ChatActivity activity = open();
        // The port is kept so the server can be restarted where the app's requests still go.
        int port = URI.create(app.getString(R.string.online_host)).getPort();
        // Stopping the server before sending makes the send fail.
        backend.server().stop();
        ((EditText) activity.findViewById(R.id.input_bottom_bar_et_input)).setText("在吗");
        activity.findViewById(R.id.input_bottom_bar_button_send).performClick();
        waitUntil(() -> failedMark(activity) != null && failedMark(activity).getVisibility() == View.VISIBLE);

        BackendServer restarted = BackendServer.start(port);
        try {
            // messages reads this.state, so it must point at the new server's state. The
            // conversation is opened again there, so the resend has somewhere to be stored.
            state = restarted.state();
            ChatEndpoints.openConversation(state, SELF, doctor);
            // Clicking the mark shows the resend dialog once the looper is drained, and its option
            // tagged 0 sends the message again.
            failedMark(activity).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialogFragment dialog = (AlertDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("resend");
            dialog.getView().findViewWithTag(0).performClick();
            waitUntil(() -> messages().length() == 1);
            assertEquals("在吗", content(0).getString("text"));
            waitUntil(() -> failedMark(activity) != null && failedMark(activity).getVisibility() != View.VISIBLE);
            // The count stays at 1: the resend reuses the failed row instead of adding a second
            // one.
            assertEquals(1, activity.mChatMsgAdapter.getCount());
        } finally {
            // This server was started here rather than by the rule, so it is stopped here even if
            // an assertion fails.
            restarted.stop();
        }
    }

    @Test
    public void theBusyDoctorsReminderAppliesForTheOnlineAssistant() throws Exception {
        // An assistant message of type busy_reminder is added; it shows as a reminder row with a
        // link.
        ChatEndpoints.addMessage(state, conv, doctor, "assistant", new JSONObject().put("type", "busy_reminder"));
        ChatActivity activity = open();
        waitUntil(() -> activity.mChatMsgAdapter.getCount() == 1);
        TextView reminder = (TextView) activity.mChatMsgAdapter.getView(0, null, activity.mMessageListView)
                .findViewById(R.id.reminder_tv);
        Spanned text = (Spanned) reminder.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The first clickable span covers exactly the words 在线医助.
        assertEquals("在线医助", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

        links[0].onClick(reminder);
        // Following the link must mark the conversation's assistant_service as created on the
        // server and then show the applied toast.
        waitUntil(() -> "created".equals(conversation().optString("assistant_service")));
        waitUntil(() -> app.getString(R.string.chat_assistant_applied).equals(ShadowToast.getTextOfLatestToast()));
    }

    static JSONObject text(String text) throws Exception {
        return new JSONObject().put("type", "text").put("text", text);
    }

    /**
     * Looks up the conversation under the state lock and turns JSON errors into test failures. It
     * returns an empty object when the conversation is not found, so waitUntil keeps polling
     * instead of failing.
     */
    private JSONObject conversation() {
        synchronized (state) {
            try {
                JSONArray conversations = state.data.getJSONArray("conversations");
                for (int i = 0; i < conversations.length(); i++) {
                    if (conversations.getJSONObject(i).getString("id").equals(conv)) {
                        return conversations.getJSONObject(i);
                    }
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return new JSONObject();
        }
    }

    private JSONArray messages() {
        // A conversation without a messages array counts as having none, so length checks work
        // before the first send.
        JSONArray messages = conversation().optJSONArray("messages");
        return messages == null ? new JSONArray() : messages;
    }

    private JSONObject content(int i) throws Exception {
        return messages().getJSONObject(i).getJSONObject("content");
    }

    private boolean stored(String url) throws Exception {
        synchronized (state) {
            // Drops everything up to name= in the url and checks that the rest is a key of the
            // server's media.
            return state.data.getJSONObject("media").has(url.replaceAll(".*name=", ""));
        }
    }

    /** The texts of the rows the list shows, in order. */
    static List<String> shownTexts(ChatActivity activity) {
        // Builds each row fresh from the adapter, so rows that are not laid out are read as well.
        List<String> texts = new ArrayList<String>();
        ListAdapter adapter = activity.mChatMsgAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView text = (TextView) adapter.getView(i, null, activity.mMessageListView).findViewById(R.id.textContent);
            texts.add(text.getText().toString());
        }
        return texts;
    }

    /** The resend mark of the first row. */
    static View failedMark(ChatActivity activity) {
        // Returns null while the list is empty, so the waitUntil conditions can run before the
        // first row exists.
        if (activity.mChatMsgAdapter.getCount() == 0) {
            return null;
        }
        return activity.mChatMsgAdapter.getView(0, null, activity.mMessageListView).findViewById(R.id.status_send_failed);
    }
}
