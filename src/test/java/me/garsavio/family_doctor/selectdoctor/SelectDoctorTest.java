/*
 * Robolectric tests of choosing a family doctor against the fake backend from BackendRule: the
 * doctor list, filtering by province and keyword, a doctor's detail and service times, paging, and
 * the choice being stored. setUp logs the test user in and puts a fixed located place in
 * LocationManagerProxy, and tearDown clears it again. The helpers drive the screens. next takes
 * the intent an activity started, checks its class and builds that activity from it, and doctors
 * counts the real doctor rows. lastQuery reads the latest search request the server got, and
 * choose clicks through the confirm dialog. Loads from the backend run in the background, so the
 * tests poll with waitUntil.
 */
package me.garsavio.family_doctor.selectdoctor;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.time.Duration;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.LocationManagerProxy;

import me.garsavio.backend.BackendRequest;
import me.garsavio.backend.BackendState;
import me.garsavio.family_doctor.MainTabActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.common.AppFlagPrefs;
import me.garsavio.family_doctor.familydoctor.FamilyDoctorFragment;
import me.garsavio.family_doctor.healtharchive.HealthProfileActivity;
import me.garsavio.family_doctor.login.WelcomeActivity;
import me.garsavio.family_doctor.vip.VipBoundActivity;
import me.garsavio.model.account.UserAccount;
import me.garsavio.testing.BackendRule;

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

@RunWith(RobolectricTestRunner.class)
public class SelectDoctorTest {
    /**
     * Provides the fake server whose state the tests seed and inspect through
     * backend.server().state().
     */
    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        backend.logIn("13800000010");
        // The place is set before any activity is built, because the list and province screens
        // read it when they start; both province and city are 北京市 here.
        AMapLocation here = new AMapLocation("lbs");
        here.setProvince("北京市");
        here.setCity("北京市");
        LocationManagerProxy.setLocation(here);
    }

    @After
    public void tearDown() {
        // The location is held in a static, so it is cleared after each test to keep this class's
        // place from reaching later tests in the same process.
        LocationManagerProxy.setLocation(null);
    }

    /**
     * Counts only DoctorInfo items, because the adapter can also hold rows of other types; the
     * tests wait on this number rather than on getCount.
     */
    static int doctors(OnlineDoctorListActivity list) {
        int count = 0;
        for (int i = 0; i < list.mDoctorListFragment.mAdapter.getCount(); i++) {
            count += list.mDoctorListFragment.mAdapter.getItem(i) instanceof DoctorInfo ? 1 : 0;
        }
        return count;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each started
        // activity is returned once and a second call on the same activity yields the one started
        // after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs the new activity through create, start and resume, so its views and first
        // load are live on return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Keeps the last request whose path ends in search_primary_doctor_list/, so it reflects the
     * most recent search; with no such request, last stays null and the call fails.
     */
    private String lastQuery() {
        BackendRequest last = null;
        for (BackendRequest request : backend.server().state().requests()) {
            if (request.path.endsWith("search_primary_doctor_list/")) {
                last = request;
            }
        }
        // A parameter the request did not send prints as null, e.g. "province=北京市 key_word=null"
        // once the keyword is cleared.
        return "province=" + last.query.get("province") + " key_word=" + last.query.get("key_word");
    }

    /** Chooses the detail's doctor and waits for the tip that it was chosen. */
    private static void choose(OnlineDoctorDetailActivity detail) throws Exception {
        detail.mSelectButton.performClick();
        // Idling the main looper lets the pending fragment transaction add the confirm dialog, so
        // findFragmentByTag can see it.
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmOnlineDoctorDialog confirm = (ConfirmOnlineDoctorDialog) detail.getSupportFragmentManager().findFragmentByTag("");
        confirm.getView().findViewById(R.id.confirm_doc_btn_confirm).performClick();
        // The tip replaces the confirm dialog under the same tag only after the server answers,
        // and its view must exist before callers click inside it.
        waitUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("") instanceof SelectedDocTipDialog
                && detail.getSupportFragmentManager().findFragmentByTag("").getView() != null);
    }

    /** Starts the app for its saved user, whose login leads to the setup steps' screen. */
    private static VipBoundActivity startApp() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The welcome screen routes only after a delay, so the test waits for it to start the next
        // activity.
        waitUntil(Duration.ofMillis(100), () -> shadowOf(welcome).peekNextStartedActivity() != null);
        Intent intent = shadowOf(welcome).getNextStartedActivity();
        // Only the action is checked, so the VIP screen is built straight from this intent.
        assertEquals("me.garsavio.GarsavioIntent.ACTION_FAMILY_DOCTOR_VIP_BOUND", intent.getAction());
        return Robolectric.buildActivity(VipBoundActivity.class, intent).setup().get();
    }

    @Test
    public void aDoctorChosenInTheSetupIsKeptAndTheNextStartAsksForTheRecord() throws Exception {
        // Every read and write of the server state in these tests holds its lock.
        BackendState state = backend.server().state();
        synchronized (state) {
            // The account's status is to_select_doctor, which sends the user from the VIP screen's
            // bind button to the doctor list.
            state.data.getJSONObject("accounts").put("13800000010", new JSONObject().put("password", "secret1")
                    .put("user_id", 10).put("personal_service_status", "to_select_doctor"));
        }
        // The same credentials and the guide flag are stored locally for startApp to use.
        UserAccount.getUser(app).setUsername("13800000010");
        UserAccount.getUser(app).setPassword("secret1");
        AppFlagPrefs.saveGuideFlag(app);
        VipBoundActivity bound = startApp();
        bound.findViewById(R.id.vip_bound_tv_bind).performClick();
        OnlineDoctorListActivity list = next(bound, OnlineDoctorListActivity.class);
        // The seeded data holds three doctors when no province or keyword is set.
        waitUntil(() -> doctors(list) == 3);
        // Row 0 is built through the adapter and its root clicked, which opens that doctor's
        // detail.
        list.mDoctorListFragment.mAdapter.getView(0, null, list.mDoctorListFragment.getListView())
                .findViewById(R.id.pick_doctor_rl_root).performClick();
        choose(next(list, OnlineDoctorDetailActivity.class));

        // After the choice the same bind button leads to HealthProfileActivity, so the server kept
        // the choice across a fresh start.
        VipBoundActivity again = startApp();
        again.findViewById(R.id.vip_bound_tv_bind).performClick();
        assertEquals(HealthProfileActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLocatedProvinceAndASearchNarrowTheListAndAnEmptyKeyClearsIt() throws Exception {
        final OnlineDoctorListActivity list = Robolectric.buildActivity(OnlineDoctorListActivity.class).setup().get();
        waitUntil(() -> doctors(list) == 3);
        // Before a province is chosen, the action bar's right button reads 位置.
        assertEquals("位置", list.getCYSupportActionBar().getRightNavi().getText().toString());

        list.getCYSupportActionBar().getRightNavi().performClick();
        LocateProvinceActivity provinces = next(list, LocateProvinceActivity.class);
        // Idling lets the locating step finish, after which the located province is shown and the
        // progress dialog is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("北京市", provinces.mPosition.getText().toString());
        assertNull("the locating dialog is gone", provinces.getSupportFragmentManager().findFragmentByTag("progress_dialog"));
        assertEquals(View.GONE, provinces.mHintView.getVisibility());
        // The province list's adapter holds 34 rows.
        assertEquals(34, provinces.mProvinceListView.getAdapter().getCount());
        provinces.mPosition.performClick();
        assertTrue(provinces.isFinishing());
        // Robolectric does not pass results between activities built on their own, so the finished
        // screen's result code and data are handed to the list by hand.
        shadowOf(list).receiveResult(provinces.getIntent(), shadowOf(provinces).getResultCode(),
                shadowOf(provinces).getResultIntent());
        waitUntil(() -> doctors(list) == 2);
        assertEquals("北京市", list.getCYSupportActionBar().getRightNavi().getText().toString());

        list.mSearchEditText.performClick();
        SearchDoctorActivity search = next(list, SearchDoctorActivity.class);
        search.mSearchEditText.setText("内科");
        search.mSearchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(list).receiveResult(search.getIntent(), shadowOf(search).getResultCode(),
                shadowOf(search).getResultIntent());
        waitUntil(() -> doctors(list) == 1);
        // The search sends both the located province and the keyword.
        assertEquals("province=北京市 key_word=内科", lastQuery());

        list.mSearchEditText.performClick();
        search = next(list, SearchDoctorActivity.class);
        // The search screen reopens with the last keyword already filled in.
        assertEquals("内科", search.mSearchEditText.getText().toString());
        search.mClearView.performClick();
        search.mSearchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(list).receiveResult(search.getIntent(), shadowOf(search).getResultCode(),
                shadowOf(search).getResultIntent());
        waitUntil(() -> doctors(list) == 2);
        assertEquals("province=北京市 key_word=null", lastQuery());
    }

    @Test
    public void theProvinceScreenOffersTheLocatedProvinceNotItsCity() throws Exception {
        // Replaces setUp's place with one whose province and city differ, so the test can tell
        // which of the two the province screen offers.
        AMapLocation here = new AMapLocation("lbs");
        here.setProvince("浙江省");
        here.setCity("杭州市");
        LocationManagerProxy.setLocation(here);
        final OnlineDoctorListActivity list = Robolectric.buildActivity(OnlineDoctorListActivity.class).setup().get();
        waitUntil(() -> doctors(list) == 3);
        list.getCYSupportActionBar().getRightNavi().performClick();
        LocateProvinceActivity provinces = next(list, LocateProvinceActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("浙江省", provinces.mPosition.getText().toString());
        assertTrue(provinces.mPosition.isEnabled());
        assertEquals(View.GONE, provinces.mHintView.getVisibility());
    }

    @Test
    public void aDoctorChosenFromTheTabAfterItsDetailAndServiceTimesIsTheTabsDoctor() throws Exception {
        UserAccount.getUser(app).setServiceStatus(null);
        ActivityController<MainTabActivity> main = Robolectric.buildActivity(MainTabActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        final FamilyDoctorFragment tab = (FamilyDoctorFragment) main.get().getSupportFragmentManager()
                .findFragmentById(android.R.id.tabcontent);
        tab.getView().findViewById(R.id.home_page_tv_appoint).performClick();
        final OnlineDoctorListActivity list = next(main.get(), OnlineDoctorListActivity.class);
        waitUntil(() -> doctors(list) == 3);
        View row = list.mDoctorListFragment.mAdapter.getView(0, null, list.mDoctorListFragment.getListView());
        // The first row's doctor is the one whose detail and service times are checked below.
        assertEquals("王建国", ((TextView) row.findViewById(R.id.pick_doctor_tv_name)).getText().toString());
        row.findViewById(R.id.pick_doctor_rl_root).performClick();

        final OnlineDoctorDetailActivity detail = next(list, OnlineDoctorDetailActivity.class);
        assertEquals("王建国医生", detail.getTitle().toString());
        assertEquals("北京协和医院", detail.mHospital.getText().toString());
        // The detail lists the doctor's services one per line.
        assertEquals("电话咨询\n图文咨询\n健康档案管理", detail.mServiceList.getText().toString());

        detail.findViewById(R.id.online_detail_tv_check_time).performClick();
        OnlineDocServiceTimeActivity times = next(detail, OnlineDocServiceTimeActivity.class);
        assertEquals("以下是王建国医生可以电话咨询的时间", times.mHintView.getText().toString());
        // The service-time screen pages over 7 days; clicking the right arrow moves to page 1 and
        // changes the date label.
        assertEquals(7, times.mViewPager.getAdapter().getCount());
        String first = times.mDateView.getText().toString();
        times.mRightImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, times.mViewPager.getCurrentItem());
        assertTrue(!first.equals(times.mDateView.getText().toString()));

        choose(detail);
        BackendState state = backend.server().state();
        synchronized (state) {
            // The server stores the chosen doctor's id, 101, under the user's number in
            // primary_doctor_choices.
            assertEquals("101", state.data.getJSONObject("primary_doctor_choices").getString("13800000010"));
        }
        // Choosing a doctor also sets the local flag that the personal record is yet to be
        // created.
        assertTrue(UserAccount.getUser(app).isFamilyDocPersonalRecordToCreate());

        detail.getSupportFragmentManager().findFragmentByTag("").getView()
                .findViewById(R.id.selected_doc_btn_confirm).performClick();
        assertTrue(detail.isFinishing());
        // Passing the detail's result to the list, with no data, makes the list finish as well.
        shadowOf(list).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), null);
        assertTrue(list.isFinishing());

        // Pausing and resuming the main screen makes the tab load again, and it then shows the
        // chosen doctor's hospital, title and name.
        main.pause().resume();
        waitUntil(() -> "北京协和医院 主任医师".equals(((TextView) tab.getView().findViewById(R.id.home_page_tv_hospital_title))
                .getText().toString()));
        assertEquals("王建国", ((TextView) tab.getView().findViewById(R.id.home_page_tv_name)).getText().toString());
    }
    @Test
    public void aLongListLoadsItsNextPageAtTheEnd() throws Exception {
        BackendState state = backend.server().state();
        synchronized (state) {
            for (int i = 0; i < 22; i++) {
                // Each clone copies the doctor at index 1 with a new id from 200 to 221 and a name
                // from 医生0 to 医生21, appended after the seeded doctors.
                state.data.getJSONArray("doctors").put(new JSONObject(state.data.getJSONArray("doctors").getJSONObject(1).toString())
                        .put("id", String.valueOf(200 + i)).put("name", "医生" + i));
            }
        }
        final OnlineDoctorListActivity list = Robolectric.buildActivity(OnlineDoctorListActivity.class).setup().get();
        // The 3 seeded doctors plus 22 clones make 25; the first page holds 20 of them.
        waitUntil(() -> doctors(list) == 20);

        list.mDoctorListFragment.onLoadMore();
        // Loading more asks for page "2", which holds the 5 left, so the list ends at 25 with the
        // last clone, 医生21, at position 24.
        waitUntil(() -> doctors(list) == 25);
        assertEquals("2", backend.server().state().requests().get(backend.server().state().requests().size() - 1).query.get("page"));
        assertEquals("医生21", ((DoctorInfo) list.mDoctorListFragment.mAdapter.getItem(24)).name);
    }
}
