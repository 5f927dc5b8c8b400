/*
 * Exercises the appointment time screen against the backend state. It covers picking and
 * confirming a clinic slot through the dialog, and which day gets saved when the shown day differs
 * from the chosen one. It also covers booking under a pending referral, and the register list
 * refusing a period that filled up, then moving and cancelling an appointment. Each test logs a
 * user in, opens the screen with a doctor parsed from JSON and waits until the screen's adapter
 * exists. Assertions check both the widgets and the appointments array the server keeps.
 */
package me.garsavio.family_doctor.appoint;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import me.garsavio.backend.BackendState;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.servicehistory.appointment.appointdoctor.AppointActionResult;
import me.garsavio.family_doctor.servicehistory.appointment.appointdoctor.DoctorInfo;
import me.garsavio.model.network.ApiOperationSender;
import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppointTimeActivityTest {
    private static final String USER = "13800000012";

    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every test runs as this user, so saved bookings are matched against this phone number in
        // their user field.
        backend.logIn(USER);
    }

    /**
     * The tag decides the screen's layout: "clinic" shows a grid of times and "register" shows a
     * list of periods, as the tests check. The wait is needed because the adapter is only set once
     * the schedule has loaded.
     */
    private AppointTimeActivity open(String doctorId, String tag) throws Exception {
        DoctorInfo doctor = new DoctorInfo();
        doctor.fromJSONObject(new JSONObject().put("doctor_id", doctorId).put("tag", tag).put("name", "张伟")
                .put("clinic_address", "朝阳区健康路1号"));
        final AppointTimeActivity activity = Robolectric.buildActivity(AppointTimeActivity.class,
                new Intent(app, AppointTimeActivity.class).putExtra("z13", doctor).putExtra("z1", "李明")).setup().get();
        waitUntil(() -> activity.mAdapter != null);
        return activity;
    }

    /**
     * Copies the appointments array while holding the state's lock, giving assertions a snapshot
     * that later server writes cannot change.
     */
    private JSONArray appointments() throws Exception {
        BackendState state = backend.server().state();
        synchronized (state) {
            return new JSONArray(state.data.getJSONArray("appointments").toString());
        }
    }

    @Test
    public void aClinicSlotIsConfirmedBookedAndThenNoLongerOffered() throws Exception {
        final AppointTimeActivity activity = open("301", "clinic");
        assertEquals("李明", activity.mPatientNameTextView.getText().toString());
        assertEquals(View.VISIBLE, activity.mTimeGridView.getVisibility());
        assertEquals(View.INVISIBLE, activity.mLeftArrow.getVisibility());
        // Nothing is chosen yet, so confirm starts disabled, and the left arrow stays invisible
        // until the view has paged forward.
        assertFalse(activity.mConfirmButton.isEnabled());

        activity.mRightArrow.performClick();
        assertEquals(View.VISIBLE, activity.mLeftArrow.getVisibility());
        String date = activity.mAdapter.getDate();
        // Picks grid position 2. The time line joins the shown date, two spaces and that slot's
        // time, for example the date followed by "  10:00".
        activity.onItemClick(activity.mTimeGridView, null, 2, 2);
        assertTrue(activity.mConfirmButton.isEnabled());
        assertEquals(date + "  10:00", activity.mAppointTimeTextView.getText().toString());

        activity.mConfirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppointConfirmDialogFragment confirm = (AppointConfirmDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("confirm");
        assertEquals("您正在预约张伟医生的门诊", confirm.mDocText.getText().toString());
        assertEquals("朝阳区健康路1号", confirm.mAddressText.getText().toString());
        confirm.getView().findViewById(R.id.appoint_confirm_button_positive).performClick();
        // Booking completes asynchronously, so the test waits for the success dialog before
        // reading the server's appointments.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("success") != null);
        JSONObject booked = appointments().getJSONObject(0);
        // Joins user, doctor id, date and time into one string, so a single assertion checks the
        // whole saved booking.
        assertEquals(USER + " 301 " + date + " 10:00", booked.getString("user") + " " + booked.getString("doctor_id") + " "
                + booked.getString("date") + " " + booked.getString("time"));

        // Moving the main looper's clock 1500 ms ahead runs work posted with a delay, after which
        // a home intent with tab index 0 is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals("me.garsavio.GarsavioIntent.ACTION_HOME", home.getAction());
        assertEquals(0, home.getIntExtra("f0", -1));

        final AppointTimeActivity again = open("301", "clinic");
        again.mRightArrow.performClick();
        // A newly opened screen loads the schedule again, and the slot just booked at position 2
        // on that day can no longer be selected.
        assertFalse(again.mAdapter.selectItem(2));
    }

    @Test
    public void theChosenSlotsDayIsBookedWhicheverDayIsShownAtTheConfirm() throws Exception {
        final AppointTimeActivity activity = open("301", "clinic");
        activity.onItemClick(activity.mTimeGridView, null, 6, 6);
        String date = activity.mAdapter.getDate();
        // The slot was chosen and its date read on the first day, before paging forward twice. The
        // saved booking must carry that earlier date, not the day shown at confirm.
        activity.mRightArrow.performClick();
        activity.mRightArrow.performClick();
        activity.mConfirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AppointConfirmDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("confirm")).getView()
                .findViewById(R.id.appoint_confirm_button_positive).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("success") != null);
        assertEquals(date + " 15:00", appointments().getJSONObject(0).getString("date") + " " + appointments().getJSONObject(0).getString("time"));
    }

    @Test
    public void aUserHoldingAReferralChanceBooksASlotUnderTheirOwnRecordsName() throws Exception {
        // Seeds, under the lock, a pending referral appointment with id 2 and a health record for
        // this user, so that the booking below attaches to them.
        BackendState state = backend.server().state();
        synchronized (state) {
            state.data.getJSONArray("appointments").put(new JSONObject().put("id", "2").put("user", USER).put("ehr_name", "李明")
                    .put("status", "to_appoint").put("transfer", new JSONObject().put("clinic", "全科").put("clinic_no", "1")));
            state.data.put("ehr_records", new JSONObject().put(USER, new JSONArray().put(new JSONObject().put("ehr_id", 7)
                    .put("relation", "自己").put("user_info", new JSONObject().put("id", 7).put("name", "李明")))));
        }
        final AppointTimeActivity activity = open("301", "clinic");
        activity.onItemClick(activity.mTimeGridView, null, 0, 0);
        // Calls onConfirm directly, skipping the confirm dialog that the first test goes through.
        activity.onConfirm();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("success") != null);
        JSONObject booked = appointments().getJSONObject(1);
        // The new booking is appended at index 1 with id 3, after the seeded id 2. It takes the
        // record's name and the status booked.
        assertEquals("3 李明 booked", booked.getString("id") + " " + booked.getString("ehr_name") + " " + booked.getString("status"));
    }

    @Test
    public void aFullRegisterPeriodIsRefusedAndTheAppointmentCanBeMovedAndCancelled() throws Exception {
        // A register doctor shows its periods in the list view and hides the grid background.
        final AppointTimeActivity activity = open("302", "register");
        assertEquals(View.VISIBLE, activity.mTimeListView.getVisibility());
        assertEquals(View.GONE, activity.mGridBkg.getVisibility());
        String date = activity.mAdapter.getDate();
        BackendState state = backend.server().state();
        synchronized (state) {
            // Another user's booking for the period with time_id 2, at list position 1, is written
            // after the list has loaded. The screen's copy therefore still offers that period.
            state.data.getJSONArray("appointments").put(new JSONObject().put("id", "900").put("user", "13800000099")
                    .put("doctor_id", "302").put("date", date).put("time_id", "2").put("status", "booked"));
        }

        // the afternoon's one place went while the list was open
        activity.onItemClick(activity.mTimeListView, null, 1, 1);
        // For a register period, getSelectTime returns the period name and its hours together.
        assertEquals("下午 13:30-17:00", ((RegisterTimeAdapter) activity.mAdapter).getSelectTime());
        // Clears recorded toasts, so the wait below can only match a toast raised by this confirm.
        ShadowToast.reset();
        activity.onConfirm();
        waitUntil(() -> "该时段已约满，请选择其他时段".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the screen updates asynchronously. Confirm becomes disabled, and
        // position 1 still holds an item that can no longer be selected. The non-null check stops
        // the wait from passing on an empty list.
        waitUntil(() -> !activity.mConfirmButton.isEnabled() && ((RegisterTimeAdapter) activity.mAdapter).getItem(1) != null
                && !activity.mAdapter.selectItem(1));

        // Position 0 still has a place and books normally.
        activity.onItemClick(activity.mTimeListView, null, 0, 0);
        activity.onConfirm();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("success") != null);
        activity.mRightArrow.performClick();
        activity.onItemClick(activity.mTimeListView, null, 0, 0);
        // The date is read after the right arrow has moved the view to another day, so the wait
        // below can tell this booking from the first.
        final String later = activity.mAdapter.getSelectDate();
        activity.onConfirm();
        // Passes only once a second appointment is saved carrying the later date.
        waitUntil(() -> appointments().length() == 2 && later.equals(appointments().getJSONObject(1).getString("date")));

        // Cancelling goes through ApiOperationSender rather than the screen. The result is
        // captured in the callback so waitUntil can poll for it.
        final AppointActionResult[] cancelled = new AppointActionResult[1];
        new ApiOperationSender(app).sendOperation(new CancelAppointRequest(new OperationCallback() {
            @Override
            public void operationExecutedSuccess(Operation operation, OperationResult result) {
                cancelled[0] = (AppointActionResult) result.getData();
            }

            @Override
            public void operationExecutedFailed(Operation operation, Exception exception) {
            }
        }, appointments().getJSONObject(1).getString("id")));
        waitUntil(() -> cancelled[0] != null);
        assertTrue(cancelled[0].isSuccess);
        // Cancelling changes the entry's status instead of removing it from the array.
        assertEquals("canceled", appointments().getJSONObject(1).getString("status"));
    }
}
