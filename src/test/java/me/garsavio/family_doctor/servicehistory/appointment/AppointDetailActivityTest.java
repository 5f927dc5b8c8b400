/*
 * Tests giving up a referral's chance to appoint from the appointment detail, against the fake
 * backend. logIn seeds one to_appoint appointment with a transfer for the test user. giveUp builds
 * the detail for it, checks the action bar's cancel, opens the cancel dialog and confirms it. The
 * test does this twice on the same appointment: the first time the server marks it canceled, and
 * the second time the detail shows the server's refusal and stays open.
 */
package me.garsavio.family_doctor.servicehistory.appointment;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import me.garsavio.backend.BackendState;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.servicehistory.appointment.appointdoctor.CancelAppointDialog;
import me.garsavio.testing.BackendRule;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A referral's chance to appoint is given up from the action bar; the server refusing a cancel
 * keeps the detail open with its message.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointDetailActivityTest {
    /**
     * The appointments are seeded under this number, so the server lists them for the logged-in
     * user.
     */
    private static final String USER = "13800000015";

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void logIn() throws Exception {
        backend.logIn(USER);
        BackendState state = backend.server().state();
        synchronized (state) {
            // Appointment 6 is a referral that has not been appointed yet; its id matches the
            // appointment_id in the z5 path and the z0 extra giveUp sends.
            state.data.getJSONArray("appointments").put(new JSONObject().put("id", "6").put("user", USER).put("status", "to_appoint")
                    .put("transfer", new JSONObject().put("clinic", "全科").put("clinic_no", "1").put("reason", "复诊")));
        }
    }

    private static AppointDetailActivity giveUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The detail is built directly with its z5, h0 and z0 extras, with no list screen in
        // between.
        AppointDetailActivity detail = Robolectric.buildActivity(AppointDetailActivity.class, new Intent(app, AppointDetailActivity.class)
                .putExtra("z5", "/webapp/appointment/detail/?appointment_id=6").putExtra("h0", "待预约").putExtra("z0", "6")).setup().get();
        // For a to_appoint referral the bottom button is hidden, and the cancel is offered from
        // the action bar's right button instead.
        assertEquals(View.GONE, detail.findViewById(R.id.appoint_detail_button).getVisibility());
        TextView navi = detail.getCYSupportActionBar().getRightNavi();
        assertEquals("取消", navi.getText().toString());
        navi.performClick();
        // Idling lets the dialog's fragment transaction run, so it can be found under its "cancel"
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        CancelAppointDialog dialog = (CancelAppointDialog) detail.getSupportFragmentManager().findFragmentByTag("cancel");
        assertEquals("确定放弃本次预约机会吗？",
                ((TextView) dialog.getView().findViewById(R.id.dialog_appoint_tv_hint_large)).getText().toString());
        // Toasts are reset just before the confirm, so the latest toast the test reads comes from
        // this cancel.
        ShadowToast.reset();
        dialog.getView().findViewById(R.id.dialog_appoint_btn_positive).performClick();
        return detail;
    }

    @Test
    public void aChanceIsGivenUpOnceAndASecondCancelShowsTheServersRefusal() throws Exception {
        AppointDetailActivity first = giveUp();
        // The cancel request runs in the background, so the test waits for the detail to close.
        waitUntil(first::isFinishing);
        BackendState state = backend.server().state();
        synchronized (state) {
            assertEquals("canceled", state.data.getJSONArray("appointments").getJSONObject(0).getString("status"));
        }

        // The same appointment is given up again; it is already canceled, so the server refuses
        // and its message arrives as a toast.
        AppointDetailActivity second = giveUp();
        waitUntil(() -> "该预约无法取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(second.isFinishing());
    }
}
