/*
 * Tests appointing a clinic doctor from a referral's chance and paging and filtering the clinic
 * doctor list, against the fake backend. setUp logs the user in, sets the last located city, seeds
 * a to_appoint referral for clinic 2 and a health record whose user has no identity card yet, and
 * waits until the launch data holds departments. The first test follows the detail page's link to
 * the doctor list, filters it by time, opens a doctor, fills in the identity card and reaches the
 * time screen. The second pages the list and checks that a clinic choice starts it again from its
 * first page.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;

import me.garsavio.backend.BackendState;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.appoint.AppointTimeActivity;
import me.garsavio.family_doctor.common.LaunchRequestManager;
import me.garsavio.family_doctor.common.LocationHelper;
import me.garsavio.family_doctor.healtharchive.HealthPersonalManager;
import me.garsavio.family_doctor.servicehistory.appointment.AppointDetailActivity;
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
public class AppointDoctorListActivityTest {
    private static final String USER = "13800000014";

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        backend.logIn(USER);
        // the city last located, kept for the process: an earlier test may have left another one
        AMapLocation here = new AMapLocation("lbs");
        here.setCity("北京市");
        // Feeds the place straight into LocationHelper, which the list's city label reads.
        LocationHelper.getInstance(app).onLocationChanged(here);
        BackendState state = backend.server().state();
        synchronized (state) {
            state.data.getJSONArray("appointments").put(new JSONObject().put("id", "5").put("user", USER)
                    .put("ehr_name", "张三").put("status", "to_appoint")
                    .put("transfer", new JSONObject().put("clinic", "内科").put("clinic_no", "2").put("reason", "咳嗽两周")));
            // One paid record for the user, with no identity card; the first test adds it on the
            // server only after the update-id screen opens.
            state.data.put("ehr_records", new JSONObject().put(USER, new JSONArray().put(new JSONObject()
                    .put("ehr_id", 8).put("relation", "自己").put("paid", true).put("emr", new JSONArray())
                    .put("user_info", new JSONObject().put("id", 8).put("name", "张三")))));
        }
        LaunchRequestManager launch = new LaunchRequestManager();
        launch.getRemoteData(app, null, 0, false);
        // The launch data loads in the background; the test waits until its department list is
        // filled before any list screen is built.
        waitUntil(() -> launch.getLocalData().deparmentList.size() > 0);
    }

    private static String name(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.appoint_doctor_tv_name)).getText().toString();
    }

    /** The doctors the list shows (its footer apart). */
    private static int doctors(ListView list) {
        int count = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Counts DoctorInfo items only, so tests can wait on the number of doctors.
            count += list.getAdapter().getItem(i) instanceof DoctorInfo ? 1 : 0;
        }
        return count;
    }

    /** The popup row whose text is the given one. */
    private static View popupRow(ViewGroup column, String text) {
        // Scans each child of the popup column, so the lookup does not depend on row order; with
        // no match the test fails with the missing text.
        for (int i = 0; i < column.getChildCount(); i++) {
            TextView tv = (TextView) column.getChildAt(i).findViewById(R.id.cell_online_filter_tv_content);
            if (text.equals(tv.getText().toString())) {
                return column.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void aReferralsChanceFindsItsClinicsDoctorByTimeAndAppointsUnderTheUsersIdentity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppointDetailActivity page = Robolectric.buildActivity(AppointDetailActivity.class, new Intent(app, AppointDetailActivity.class)
                .putExtra("z5", "/webapp/appointment/detail/?appointment_id=5").putExtra("h0", "待预约").putExtra("z0", "5")).setup().get();
        // Calls the page's URL hook directly with the choose_doctor link for clinic 2, as if the
        // detail's web page had followed it.
        page.shouldOverrideUrlLoading(null, app.getString(R.string.online_host) + "/webapp/choose_doctor?transfer_clinic_no=2");
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(AppointDoctorListActivity.class.getName(), intent.getComponent().getClassName());

        AppointDoctorListActivity activity = Robolectric.buildActivity(AppointDoctorListActivity.class, intent).setup().get();
        // The right button shows the city LocationHelper was given in setUp.
        assertEquals("北京市", activity.getCYSupportActionBar().getRightNavi().getText().toString());
        AppointDoctorListFragment fragment = (AppointDoctorListFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AppointDoctorListActivity.class.getName());
        ListView list = fragment.getListView();
        // Clinic 2 has one doctor, 孙伟.
        waitUntil(() -> doctors(list) == 1);
        assertEquals("孙伟", name(list, 0));
        assertEquals("内科", ((TextView) activity.findViewById(R.id.filter_tv_clinic)).getText().toString());
        // The hint counts the user's one referral chance and names its clinic.
        assertEquals("您有1次预约机会，可预约科室：内科", ((TextView) activity.findViewById(R.id.appoint_block_tv_hint)).getText().toString());

        activity.findViewById(R.id.filter_ll_time).performClick();
        AppointDoctorFilterFragment filter = (AppointDoctorFilterFragment) fragment.getChildFragmentManager()
                .findFragmentById(R.id.appoint_list_f_filter);
        // The same popup content view is used when the time filter is opened again below.
        View times = filter.mTimeWindow.getContentView();
        popupRow((ViewGroup) times.findViewById(R.id.appoint_popup_ll_left_container), "周三").performClick();
        popupRow((ViewGroup) times.findViewById(R.id.appoint_popup_ll_right_container), "上午").performClick();
        assertEquals("周三 上午", filter.mTimeView.getText().toString());
        // No doctor of this clinic works on Wednesday morning, so the list empties.
        waitUntil(() -> doctors(list) == 0);
        activity.findViewById(R.id.filter_ll_time).performClick();
        popupRow((ViewGroup) times.findViewById(R.id.appoint_popup_ll_left_container), "周二").performClick();
        popupRow((ViewGroup) times.findViewById(R.id.appoint_popup_ll_right_container), "上午").performClick();
        // Tuesday morning brings the doctor back; the detail's times below include 周二上午.
        waitUntil(() -> doctors(list) == 1);

        list.performItemClick(list.getAdapter().getView(0, null, list), 1, 0);
        intent = shadowOf(activity).getNextStartedActivity();
        ActivityController<AppointDoctorDetailActivity> detailController = Robolectric.buildActivity(AppointDoctorDetailActivity.class, intent).setup();
        AppointDoctorDetailActivity detail = detailController.get();
        assertEquals("孙伟医生", ((TextView) detail.findViewById(R.id.action_bar_textview_title)).getText().toString());
        assertEquals("北京大学人民医院   内科", ((TextView) detail.findViewById(R.id.doctor_detail_tv_hospital_clinic)).getText().toString());
        assertEquals("周二上午 8:00-12:00    周四下午 13:30-17:00\n", ((TextView) detail.findViewById(R.id.doctor_detail_tv_avail_time)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.doctor_detail_btn_go_now).getVisibility());

        // The user's record has no identity card, so going ahead opens AppointUpdateIdActivity
        // first.
        detail.findViewById(R.id.doctor_detail_btn_go_now).performClick();
        Intent update = shadowOf(detail).getNextStartedActivity();
        assertEquals(AppointUpdateIdActivity.class.getName(), update.getComponent().getClassName());
        BackendState state = backend.server().state();
        synchronized (state) {
            state.data.getJSONObject("ehr_records").getJSONArray(USER).getJSONObject(0).getJSONObject("user_info")
                    .put("identity_card", "110105198001011238");
        }
        // With the card now stored on the server, an OK result makes the detail load the record
        // again and go on to AppointTimeActivity.
        shadowOf(detail).receiveResult(update, Activity.RESULT_OK, null);
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent time = shadowOf(detail).getNextStartedActivity();
        assertEquals(AppointTimeActivity.class.getName(), time.getComponent().getClassName());
        // The time screen gets the doctor under z13, with doctor id "302", and the patient's name
        // under z1.
        assertEquals("302", ((DoctorInfo) time.getSerializableExtra("z13")).doctorId);
        assertEquals("张三", time.getStringExtra("z1"));
        // The reload also updated the local personal record with the new identity card.
        assertEquals("110105198001011238", HealthPersonalManager.getInstance(app).getLocalData().mUserInfo.identityCard);
    }

    @Test
    public void theListPagesOnAndAFilterChoiceStartsItAgainFromItsFirstPage() throws Exception {
        BackendState state = backend.server().state();
        synchronized (state) {
            JSONArray doctors = state.data.getJSONArray("clinic_doctors");
            JSONObject template = doctors.getJSONObject(0);
            for (int i = 0; i < 19; i++) {
                // Each clone copies the first clinic doctor as a child-clinic doctor (clinic_no 3)
                // with ids "40" to "418" and names 儿科医生0 to 儿科医生18.
                doctors.put(new JSONObject(template.toString()).put("id", "4" + i).put("doctor_id", "4" + i)
                        .put("name", "儿科医生" + i).put("clinic", "儿科").put("clinic_no", "3"));
            }
        }
        AppointDoctorListActivity activity = Robolectric.buildActivity(AppointDoctorListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppointDoctorListActivity.class).putExtra("m6", "北京市")).setup().get();
        AppointDoctorListFragment fragment = (AppointDoctorListFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AppointDoctorListActivity.class.getName());
        ListView list = fragment.getListView();
        // The first page holds 20 doctors.
        waitUntil(() -> doctors(list) == 20);
        // Selecting the last row scrolls the list to its end, which asks for the next page; idling
        // runs that step.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> doctors(list) == 21);
        // The next page brings one more doctor, the last clone 儿科医生18, at position 20.
        assertEquals("儿科医生18", name(list, 20));

        activity.findViewById(R.id.filter_ll_clinic).performClick();
        AppointDoctorFilterFragment filter = (AppointDoctorFilterFragment) fragment.getChildFragmentManager()
                .findFragmentById(R.id.appoint_list_f_filter);
        ViewGroup clinics = (ViewGroup) filter.mClinicWindow.getContentView().findViewById(R.id.online_popup_ll_container);
        // The clinic popup starts with 全部科室.
        assertEquals("全部科室", ((TextView) clinics.getChildAt(0).findViewById(R.id.cell_department_filter_tv_content)).getText().toString());
        // The child at index 3 is the 儿科 clinic, as the filter label asserted next shows.
        clinics.getChildAt(3).performClick();
        assertEquals("儿科", filter.mClinicView.getText().toString());
        // Choosing a clinic starts the list again from its first page: the 19 clones, with 儿科医生0
        // first.
        waitUntil(() -> doctors(list) == 19);
        assertEquals("儿科医生0", name(list, 0));
    }
}
