/*
 * Checks the problem list and the referral problem list, each reached the way a user would: the
 * main screen's service history tab, then an entry whose started intent is turned into the real
 * activity. Problems are seeded straight into the server state through AskDoctorEndpoints. Rows
 * are read from the RemoteDataList2Fragment that each screen registers under its class name. The
 * tests cover paging with onLoadMore, the closed and open status labels, the owner's name on
 * referral rows, and the extras that a row click puts on the detail screen's intent.
 */
package me.garsavio.family_doctor.servicehistory.problem;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import java.time.Duration;

import me.garsavio.backend.AskDoctorEndpoints;
import me.garsavio.backend.BackendState;
import me.garsavio.base.fragment.RemoteDataList2Fragment;
import me.garsavio.chat.AppConfig;
import me.garsavio.family_doctor.MainTabActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.askdoctor.MineProblemDetailActivity361;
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

/**
 * The user's problems and referral problems, opened from the main screen's service history tab:
 * newest first, a page of 20 at a time; each opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ProblemListActivityTest {
    static final String USER = "13800000006";

    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;
    private BackendState state;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AppConfig is given the same online_host the app's requests use, with no second value.
        String host = app.getString(R.string.online_host);
        AppConfig.init(host, null);
        state = backend.server().state();
        backend.logIn(USER);
    }

    /**
     * Adds one problem for owner whose single content item holds the text, sets its referral flag
     * and returns the new id. This is done under the state lock because the server shares that
     * state.
     */
    private String addProblem(String owner, String text, boolean referral) throws Exception {
        synchronized (state) {
            String id = AskDoctorEndpoints.addProblem(state, owner, null, new JSONArray()
                    .put(new JSONObject().put("content_type", 49).put("content", text)));
            AskDoctorEndpoints.problem(state, id).put("referral", referral);
            return id;
        }
    }

    /** The list that an entry of the main screen's service history tab opens. */
    private static FragmentActivity openFromMainScreen(int entry) throws Exception {
        // Builds the main screen, opens its service history tab, and drains the looper so the
        // tab's views exist. It then clicks the entry and builds whatever activity the started
        // intent names, with that intent, so the test follows the app's own navigation.
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.findViewById(R.id.tabbar_layout_service_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(entry).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return (FragmentActivity) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(FragmentActivity.class), intent).setup().get();
    }

    private static RemoteDataList2Fragment list(FragmentActivity activity) {
        // Each list screen registers its fragment under a tag equal to its own class name.
        return (RemoteDataList2Fragment) activity.getSupportFragmentManager().findFragmentByTag(activity.getClass().getName());
    }

    private static TextView cell(RemoteDataList2Fragment list, int index, int id) {
        // Builds a fresh row view, so cells past the visible rows can be read too.
        return (TextView) list.mAdapter.getView(index, null, list.getListView()).findViewById(id);
    }

    @Test
    public void problemsComeAPageAtATimeAndOpenTheirDetail() throws Exception {
        // The user gets 25 problems plus a newest closed one, 26 in all, and another owner's
        // problem must not appear. Page 1 is the closed one, then 问题25 down to 问题7 at index 19.
        // Page 2 is 问题6 to 问题1 at indexes 20 to 25.
        for (int i = 1; i <= 25; i++) {
            addProblem(USER, "问题" + i, false);
        }
        addProblem("13900000000", "别人的问题", false);
        String closed = addProblem(USER, "最新的问题", false);
        synchronized (state) {
            AskDoctorEndpoints.close(state, closed);
        }
        FragmentActivity activity = openFromMainScreen(R.id.service_history_tv_problem);
        assertTrue(activity instanceof ProblemListActivity);
        RemoteDataList2Fragment list = list(activity);
        waitUntil(Duration.ofMillis(10), () -> list.mAdapter.getCount() == 20);

        assertEquals("最新的问题", cell(list, 0, R.id.cell_problem_tv_content).getText().toString());
        // A closed problem shows 已关闭 and an open one shows 进行中.
        assertEquals("已关闭", cell(list, 0, R.id.cell_problem_tv_status).getText().toString());
        assertEquals("进行中", cell(list, 1, R.id.cell_problem_tv_status).getText().toString());
        assertEquals("问题7", cell(list, 19, R.id.cell_problem_tv_content).getText().toString());

        // The next page is requested directly instead of by scrolling.
        list.onLoadMore();
        waitUntil(Duration.ofMillis(10), () -> list.mAdapter.getCount() == 26);
        assertEquals("问题1", cell(list, 25, R.id.cell_problem_tv_content).getText().toString());

        // Row 1 is 问题25, the 25th problem added, and f1 on the detail intent carries its id "25".
        list.mAdapter.getView(1, null, list.getListView()).findViewById(R.id.problem_history_ll_root).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MineProblemDetailActivity361.class.getName(), detail.getComponent().getClassName());
        assertEquals("25", detail.getStringExtra("f1"));
        assertEquals(1, detail.getIntExtra("h0", 0));
    }

    @Test
    public void referralProblemsAreListedApartAndOpenTheirDetail() throws Exception {
        synchronized (state) {
            // The user's own record is named 李明, and a referral row shows this name.
            state.data.put("ehr_records", new JSONObject().put(USER, new JSONArray().put(new JSONObject().put("ehr_id", 1)
                    .put("relation", "自己").put("user_info", new JSONObject().put("name", "李明")))));
        }
        // A plain problem is added too; the count of 1 below shows that the referral list leaves
        // it out.
        addProblem(USER, "普通问题", false);
        String referral = addProblem(USER, "转诊的问题", true);
        FragmentActivity activity = openFromMainScreen(R.id.service_history_tv_referral);
        assertTrue(activity instanceof ReferralProblemListActivity);
        RemoteDataList2Fragment list = list(activity);
        waitUntil(Duration.ofMillis(10), () -> list.mAdapter.getCount() == 1);

        assertEquals("转诊的问题", cell(list, 0, R.id.cell_problem_tv_content).getText().toString());
        assertEquals("李明", cell(list, 0, R.id.cell_problem_tv_name).getText().toString());
        assertEquals("进行中", cell(list, 0, R.id.cell_problem_tv_status).getText().toString());
        list.mAdapter.getView(0, null, list.getListView()).findViewById(R.id.problem_history_ll_root).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MineProblemDetailActivity361.class.getName(), detail.getComponent().getClassName());
        assertEquals(referral, detail.getStringExtra("f1"));
    }
}
