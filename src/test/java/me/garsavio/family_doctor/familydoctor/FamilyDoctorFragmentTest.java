/*
 * Tests the home tab of MainTabActivity against BackendRule's backend. setUp logs in a user with
 * no chosen doctor and no VIP. Each test then shapes the server data and the local account with
 * chooseDoctor and vipWithRecord before openTab builds the main screen and finds the tab. Because
 * the doctor loads asynchronously, most tests wait until the hospital line is filled. They then
 * tap the phone or text ask entry and check which dialog, popup or activity follows. dialog()
 * looks dialogs up by tag.
 */
package me.garsavio.family_doctor.familydoctor;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import me.garsavio.backend.BackendState;
import me.garsavio.base.dialog.PhoneNumSaveDialog;
import me.garsavio.family_doctor.MainTabActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.selectdoctor.OnlineDocServiceTimeActivity;
import me.garsavio.family_doctor.selectdoctor.OnlineDoctorListActivity;
import me.garsavio.model.account.UserAccount;
import me.garsavio.model.account.VipStatus;
import me.garsavio.family_doctor.healtharchive.HealthProfileActivity;
import me.garsavio.family_doctor.unlimit.ChatActivity;
import me.garsavio.family_doctor.usercenter.OpenVipActivity;
import me.garsavio.testing.BackendRule;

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

@RunWith(RobolectricTestRunner.class)
public class FamilyDoctorFragmentTest {
    private static final String USER = "13800000011";

    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;
    /**
     * Kept so a test can pause and resume the main screen to make the tab reload.
     */
    private ActivityController<MainTabActivity> host;
    private FamilyDoctorFragment tab;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        backend.logIn(USER);
        // a new user: no doctor chosen, no VIP
        UserAccount.getUser(app).setServiceStatus(null);
        UserAccount.getUser(app).setVipStatus(VipStatus.NOT_VIP);
    }

    /** The app's main screen, which opens on this tab. */
    private void openTab() {
        host = Robolectric.buildActivity(MainTabActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The looper idle before this lets the fragment transaction commit, so the tab can be
        // found in the android.R.id.tabcontent container.
        tab = (FamilyDoctorFragment) host.get().getSupportFragmentManager().findFragmentById(android.R.id.tabcontent);
    }

    /** The user has chosen doctor 101, whose online slots today are the given ids. */
    private void chooseDoctor(JSONArray todaysSlots) throws Exception {
        // The server maps the user to doctor 101, and the local account gets service status "vip";
        // the tab needs both to show the doctor.
        BackendState state = backend.server().state();
        synchronized (state) {
            state.data.getJSONObject("primary_doctor_choices").put(USER, "101");
            JSONArray week = new JSONArray();
            // The same slot list is put on all seven days, so today's slots are todaysSlots
            // whatever the weekday.
            for (int day = 0; day < 7; day++) {
                week.put(todaysSlots);
            }
            // Only the first doctor entry gets the slots, and the tests expect that entry to be
            // the doctor shown.
            state.data.getJSONArray("doctors").getJSONObject(0).put("online_time_id_list", week);
        }
        UserAccount.getUser(app).setServiceStatus("vip");
    }

    /** The user is a VIP and has filled in the own record. */
    private void vipWithRecord() throws Exception {
        UserAccount.getUser(app).setVipStatus(VipStatus.VIP);
        BackendState state = backend.server().state();
        synchronized (state) {
            // Replaces ehr_records with one paid entry for this user, with relation "自己" and an
            // empty emr list.
            state.data.put("ehr_records", new JSONObject().put(USER, new JSONArray().put(new JSONObject()
                    .put("ehr_id", 1).put("relation", "自己").put("paid", true).put("emr", new JSONArray())
                    .put("emr_seen", 0).put("user_info", new JSONObject().put("id", 1).put("name", "李明")))));
        }
    }

    private static JSONArray allDay() {
        JSONArray ids = new JSONArray();
        // Ids 0 to 47. The calling tests use this list to make a call fall inside service times
        // whenever they run.
        for (int id = 0; id < 48; id++) {
            ids.put(id);
        }
        return ids;
    }

    /**
     * A fragment found by tag but without a view counts as absent, so tests can both wait for a
     * dialog and rule one out.
     */
    private Fragment dialog(String tag) {
        Fragment dialog = host.get().getSupportFragmentManager().findFragmentByTag(tag);
        return dialog != null && dialog.getView() != null ? dialog : null;
    }

    @Test
    public void withoutADoctorTheTabOffersToChooseOneAndWithOneItShowsTheDoctorAndTodaysTimes() throws Exception {
        openTab();
        // With no doctor, the choose layout shows, and its appoint button opens the online doctor
        // list.
        assertEquals(View.VISIBLE, tab.mChooseLayout.getVisibility());
        assertEquals(View.GONE, tab.mDoctorLayout.getVisibility());
        tab.getView().findViewById(R.id.home_page_tv_appoint).performClick();
        assertEquals(OnlineDoctorListActivity.class.getName(),
                shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());

        chooseDoctor(allDay());
        // After the server-side choice, pausing and resuming makes the tab load the doctor.
        host.pause().resume();
        waitUntil(() -> "北京协和医院 主任医师".equals(tab.mHospitalView.getText().toString()));
        assertEquals(View.VISIBLE, tab.mDoctorLayout.getVisibility());
        assertEquals(View.GONE, tab.mChooseLayout.getVisibility());
        assertEquals("王建国", tab.mNameView.getText().toString());
        assertEquals("服务时间：9:00-12:00  14:00-18:00", tab.mServiceTimeView.getText().toString());
        assertEquals(View.VISIBLE, tab.mTodoEmptyView.getVisibility());
    }

    @Test
    public void theFirstCallShowsTheNumberThenDialsAndLaterCallsDialAtOnce() throws Exception {
        chooseDoctor(allDay());
        vipWithRecord();
        openTab();
        waitUntil(() -> "北京协和医院 主任医师".equals(tab.mHospitalView.getText().toString()));

        tab.getView().findViewById(R.id.home_page_ll_phone_ask).performClick();
        // On the first call the number dialog appears, and nothing is dialed until its button is
        // tapped.
        waitUntil(() -> dialog("phone") != null);
        View numberDialog = dialog("phone").getView();
        assertEquals("01065295000", ((TextView) numberDialog.findViewById(R.id.dialog_button_tv_phone)).getText().toString());
        assertNull(shadowOf(host.get()).getNextStartedActivity());
        numberDialog.findViewById(R.id.dialog_button_knowledge).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01065295000", dial.getDataString());
        assertEquals(1, tab.mTodoLayout.getChildCount());
        assertEquals(View.GONE, tab.mTodoEmptyView.getVisibility());

        // A later call dials without the dialog. peekNextStartedActivity lets the test wait
        // without consuming the intent.
        tab.getView().findViewById(R.id.home_page_ll_phone_ask).performClick();
        waitUntil(() -> {
            Intent next = shadowOf(host.get()).peekNextStartedActivity();
            return next != null && Intent.ACTION_DIAL.equals(next.getAction());
        });
        assertNull(dialog("phone"));

        View todo = tab.mTodoLayout.getChildAt(0);
        assertEquals("将王建国医生的电话存入通讯录", ((TextView) todo.findViewById(R.id.todo_item_tv_content)).getText().toString());
        todo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, todo.getVisibility());
        assertEquals(View.VISIBLE, tab.mTodoEmptyView.getVisibility());
        assertTrue(dialog("phone") instanceof PhoneNumSaveDialog);
        assertEquals(View.GONE, dialog("phone").getView().findViewById(R.id.dialog_button_knowledge).getVisibility());
    }

    @Test
    public void outsideTheServiceTimesACallShowsTodaysTimesInstead() throws Exception {
        // An empty slot list leaves no time today, so a call shows the no-appointment popup
        // instead of dialing.
        chooseDoctor(new JSONArray());
        vipWithRecord();
        openTab();
        waitUntil(() -> "北京协和医院 主任医师".equals(tab.mHospitalView.getText().toString()));

        tab.getView().findViewById(R.id.home_page_ll_phone_ask).performClick();
        waitUntil(() -> tab.mNoAppointWindow != null && tab.mNoAppointWindow.isShowing());
        View popup = tab.mNoAppointWindow.getContentView();
        assertEquals("王建国医生现在不在服务时间", ((TextView) popup.findViewById(R.id.dialog_no_appoint_tv_title)).getText().toString());
        assertEquals("今天已没有可以电话咨询的时间", ((TextView) popup.findViewById(R.id.dialog_no_appoint_tv_time)).getText().toString());
        // The request log is read under the lock, and no path in it may end in "/call/", proving
        // no call request reached the server.
        BackendState state = backend.server().state();
        synchronized (state) {
            for (int i = 0; i < state.requests().size(); i++) {
                assertFalse(state.requests().get(i).path.endsWith("/call/"));
            }
        }
        // The popup's time list button opens the service-time screen with the doctor's name under
        // "f5"; cancel closes the popup.
        popup.findViewById(R.id.dialog_no_appoint_btn_time_list).performClick();
        Intent times = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(OnlineDocServiceTimeActivity.class.getName(), times.getComponent().getClassName());
        assertEquals("王建国", times.getStringExtra("f5"));
        popup.findViewById(R.id.dialog_no_appoint_btn_cancel).performClick();
        assertFalse(tab.mNoAppointWindow.isShowing());
    }

    @Test
    public void aUserWhoseBoughtVipRunsIsNotOfferedVipOnCalling() throws Exception {
        // Gives the user a server account and a paid VIP order. setUp marked the user NOT_VIP
        // locally, so logging in through the app with the password must replace that with the
        // server's state.
        BackendState state = backend.server().state();
        synchronized (state) {
            state.data.getJSONObject("accounts").put(USER, new JSONObject().put("password", "secret1").put("user_id", 11)
                    .put("personal_service_status", "vip"));
            state.data.getJSONObject("payment").put("orders", new JSONObject().put("1000", new JSONObject().put("id", "1000")
                    .put("user", USER).put("type", "personal_doctor_vip").put("amount", 30).put("paid", true)
                    .put("info", new JSONObject().put("service_type", "family_month"))));
        }
        BackendRule.logInThroughApp(USER, "secret1");
        chooseDoctor(allDay());
        openTab();
        waitUntil(() -> "北京协和医院 主任医师".equals(tab.mHospitalView.getText().toString()));

        tab.getView().findViewById(R.id.home_page_ll_phone_ask).performClick();
        // The record dialog follows the VIP check, so it appearing while no "vip" dialog exists
        // shows the check passed.
        waitUntil(() -> dialog("record") != null);
        assertNull(dialog("vip"));
    }

    @Test
    public void callingNeedsVipAndBothChatAndCallNeedTheUsersRecord() throws Exception {
        chooseDoctor(allDay());
        openTab();
        waitUntil(() -> "北京协和医院 主任医师".equals(tab.mHospitalView.getText().toString()));

        // Without VIP, a call shows the dialog tagged "vip", and its view tagged 0 opens
        // OpenVipActivity.
        tab.getView().findViewById(R.id.home_page_ll_phone_ask).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog("vip").getView().findViewWithTag(0).performClick();
        Intent openVip = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(OpenVipActivity.class.getName(), openVip.getComponent().getClassName());

        // paid online: the tab then calls
        OpenVipActivity open = Robolectric.buildActivity(OpenVipActivity.class, openVip).setup().get();
        // Pay starts a payment activity, and answering it with RESULT_OK completes payment; the
        // screen then starts one more activity, consumed next.
        open.findViewById(R.id.open_vip_tv_pay).performClick();
        shadowOf(open).receiveResult(shadowOf(open).getNextStartedActivity(), Activity.RESULT_OK, null);
        shadowOf(open).getNextStartedActivity(); // the privilege page
        tab.getView().findViewById(R.id.home_page_ll_phone_ask).performClick();
        // The user is now VIP but has no record, so the record dialog shows rather than the number
        // dialog, and its right button opens HealthProfileActivity.
        waitUntil(() -> dialog("record") != null);
        assertNull(dialog("phone"));
        dialog("record").getView().findViewById(R.id.dialog_button_tv_right).performClick();
        assertEquals(HealthProfileActivity.class.getName(),
                shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());

        // Once the record exists, the text ask entry goes straight to ChatActivity.
        vipWithRecord();
        tab.getView().findViewById(R.id.home_page_ll_text_ask).performClick();
        waitUntil(() -> shadowOf(host.get()).peekNextStartedActivity() != null);
        assertEquals(ChatActivity.class.getName(),
                shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
