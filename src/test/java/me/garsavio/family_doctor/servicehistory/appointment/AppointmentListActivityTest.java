/*
 * Tests the appointment list and cancelling a booked appointment from its detail, against the fake
 * backend. logIn seeds two appointments for the test user and one booked for another user. The
 * list shows only the test user's two: the referral at row 0 and the booked one at row 1. Row 1's
 * doctor, clinic and location come from the server's data for doctor 301. The test opens row 1's
 * detail, cancels it through the dialog and checks the server's status. On resume the list shows
 * that row as canceled.
 */
package me.garsavio.family_doctor.servicehistory.appointment;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import me.garsavio.backend.BackendState;
import me.garsavio.base.fragment.RemoteDataList2Fragment;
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
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppointmentListActivityTest {
    private static final String USER = "13800000013";

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void logIn() throws Exception {
        backend.logIn(USER);
        BackendState state = backend.server().state();
        synchronized (state) {
            state.data.getJSONArray("appointments")
                    .put(new JSONObject().put("id", "1").put("user", USER).put("ehr_name", "张三").put("doctor_id", "301")
                            .put("status", "booked").put("date", "2030-01-02").put("time", "09:00"))
                    .put(new JSONObject().put("id", "2").put("user", USER).put("ehr_name", "张三").put("status", "to_appoint")
                            .put("transfer", new JSONObject().put("clinic", "内科").put("clinic_no", "2").put("reason", "咳嗽两周")))
                    .put(new JSONObject().put("id", "3").put("user", "13800000099").put("status", "booked"));
        }
    }

    private static View row(ListView list, int position) {
        // Builds a fresh row view each call, so reading it again after a reload shows the current
        // data.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aBookedAppointmentIsCancelledFromItsDetailAndTheListShowsItCancelled() throws Exception {
        ActivityController<AppointmentListActivity> controller = Robolectric.buildActivity(AppointmentListActivity.class).setup();
        AppointmentListActivity activity = controller.get();
        assertEquals("预约记录", ((TextView) activity.findViewById(R.id.action_bar_textview_title)).getText().toString());
        ListView list = ((RemoteDataList2Fragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.refreshablelist_layout_fragment_container)).getListView();
        // The list loads in the background; 2 rows means the other user's appointment was left
        // out.
        waitUntil(() -> list.getAdapter().getCount() == 2);

        View referral = row(list, 0);
        assertEquals("张三 待预约", text(referral, R.id.cell_appointment_tv_status));
        assertEquals("咳嗽两周", text(referral, R.id.cell_appointment_tv_content));
        assertEquals("内科", text(referral, R.id.cell_appointment_tv_advice));
        // A referral row hides the doctor block, because it has no doctor yet.
        assertEquals(View.GONE, referral.findViewById(R.id.cell_appointment_layout_doctor).getVisibility());
        View booked = row(list, 1);
        assertEquals("张三 待就诊", text(booked, R.id.cell_appointment_tv_status));
        // The doctor's name and clinic are joined by two spaces.
        assertEquals("赵静  全科", text(booked, R.id.cell_appointment_tv_doctor));
        assertEquals("2030-01-02", text(booked, R.id.cell_appointment_tv_time));
        assertEquals("北京市朝阳区望京街1号", text(booked, R.id.cell_appointment_tv_location));

        booked.findViewById(R.id.cell_appointment_ll_root).performClick();
        // The list is paused while the detail is open, and the later resume makes it load again.
        controller.pause();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppointDetailActivity.class.getName(), intent.getComponent().getClassName());
        AppointDetailActivity detail = Robolectric.buildActivity(AppointDetailActivity.class, intent).setup().get();
        assertEquals("预约详情", ((TextView) detail.findViewById(R.id.action_bar_textview_title)).getText().toString());
        Button cancel = (Button) detail.findViewById(R.id.appoint_detail_button);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        assertEquals("取消预约", cancel.getText().toString());

        cancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CancelAppointDialog dialog = (CancelAppointDialog) detail.getSupportFragmentManager().findFragmentByTag("cancel");
        assertEquals("确定取消本次预约吗？", text(dialog.getView(), R.id.dialog_appoint_tv_hint_large));
        dialog.getView().findViewById(R.id.dialog_appoint_btn_positive).performClick();
        // The detail closes only after the server accepts the cancel.
        waitUntil(detail::isFinishing);
        BackendState state = backend.server().state();
        synchronized (state) {
            assertEquals("canceled", state.data.getJSONArray("appointments").getJSONObject(0).getString("status"));
        }

        controller.resume();
        // Waits for both the count and the new text, since the reload after resume is also in the
        // background; the booked row is still at position 1, now 已取消.
        waitUntil(() -> list.getAdapter().getCount() == 2 && text(row(list, 1), R.id.cell_appointment_tv_status).equals("张三 已取消"));
    }
}
