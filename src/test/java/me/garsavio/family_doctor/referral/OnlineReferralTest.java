/*
 * Drives the online referral screens against three referrals that setUp seeds for the logged-in
 * user, all in to_create status. The first test opens detail screens. Referral 1 starts a problem,
 * after which the server records it as created with a problem_id, and the problem is flagged as a
 * referral; a reload turns the button into view-problem and hides the action-bar item. Referral 2
 * is cancelled through that item and a dialog. The second test goes for referral 3 from the
 * clinic's doctor list to the select screen, asks the doctor, and passes the select screen's
 * result back to the list.
 */
package me.garsavio.family_doctor.referral;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import me.garsavio.backend.AskDoctorEndpoints;
import me.garsavio.backend.BackendState;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.askdoctor.MineProblemDetailActivity361;
import me.garsavio.testing.BackendRule;
import me.garsavio.widget.dialog.AlertDialogFragment;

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
public class OnlineReferralTest {
    /**
     * One user owns every seeded referral, and the same user is logged in.
     */
    private static final String USER = "13800000013";

    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend.logIn(USER);
        // what a doctor's referrals leave on the server
        BackendState state = backend.server().state();
        synchronized (state) {
            for (String id : new String[]{"1", "2", "3"}) {
                // referred_reason is stored doubly encoded: an array of content_type/content
                // objects, serialised to a string, and that string is stored as the value. The
                // detail screen shows the inner content text.
                state.data.getJSONArray("referrals").put(new JSONObject().put("id", id).put("user", USER)
                        .put("status", "to_create").put("status_detail", "王建国医生建议您到全科就诊")
                        .put("doctor_name", "王建国").put("show_clinic_name", "全科").put("clinic_no", "1")
                        .put("referred_reason", new JSONArray().put(new JSONObject().put("content_type", 49)
                                .put("content", "咳嗽两周").toString()).toString()));
            }
        }
    }

    /**
     * Returns a copy re-parsed from the stored JSON, so it is a snapshot taken under the lock.
     * Later server changes show up only in a new call, and it returns null for an unknown id.
     */
    private JSONObject referral(String id) throws Exception {
        BackendState state = backend.server().state();
        synchronized (state) {
            JSONArray referrals = state.data.getJSONArray("referrals");
            for (int i = 0; i < referrals.length(); i++) {
                if (referrals.getJSONObject(i).getString("id").equals(id)) {
                    return new JSONObject(referrals.getJSONObject(i).toString());
                }
            }
        }
        return null;
    }

    /**
     * The z0 extra carries the referral id.
     */
    private static OnlineReferralDetailActivity detail(String id) {
        return Robolectric.buildActivity(OnlineReferralDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OnlineReferralDetailActivity.class).putExtra("z0", id)).setup().get();
    }

    /**
     * Pops the next started activity and checks that it is the problem detail screen with h0 set
     * to 1. Because it pops, each call consumes one start, and callers read the problem id from
     * f1.
     */
    private static Intent problemOpened(android.app.Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(MineProblemDetailActivity361.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("h0", 0));
        return intent;
    }

    @Test
    public void aReferralStartsAFreeProblemOrIsCancelled() throws Exception {
        final OnlineReferralDetailActivity asked = detail("1");
        waitUntil(() -> "医生已为您转诊".equals(asked.mStatus.getText().toString()));
        assertEquals("咳嗽两周", asked.mReferralReason.getText().toString());
        assertEquals("全科", asked.mReferralClinic.getText().toString());
        assertEquals("开始提问", asked.mReferralButton.getText().toString());
        assertEquals(View.VISIBLE, asked.getCYSupportActionBar().getRightNavi().getVisibility());

        // Tapping start-asking makes the server create the problem. The id the screen opens with
        // must match the referral's stored problem_id and its created status.
        asked.mReferralButton.performClick();
        waitUntil(() -> shadowOf(asked).peekNextStartedActivity() != null);
        String problemId = problemOpened(asked).getStringExtra("f1");
        assertEquals("created " + problemId, referral("1").getString("status") + " " + referral("1").getString("problem_id"));
        BackendState state = backend.server().state();
        synchronized (state) {
            assertTrue(AskDoctorEndpoints.problem(state, problemId).getBoolean("referral"));
        }
        // The detail is reloaded by calling getReferralDetail directly, and the test then waits
        // for the button text to change.
        asked.getReferralDetail();
        waitUntil(() -> "查看问题".equals(asked.mReferralButton.getText().toString()));
        assertEquals(View.GONE, asked.getCYSupportActionBar().getRightNavi().getVisibility());
        // A second tap opens the same problem id, so no new problem is made.
        asked.mReferralButton.performClick();
        assertEquals(problemId, problemOpened(asked).getStringExtra("f1"));

        final OnlineReferralDetailActivity cancelled = detail("2");
        waitUntil(() -> "医生已为您转诊".equals(cancelled.mStatus.getText().toString()));
        cancelled.getCYSupportActionBar().getRightNavi().performClick();
        // Idling commits the dialog fragment so it can be found by its "dialog" tag. Its view
        // tagged 0 is then clicked, and the status afterwards shows the referral cancelled.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialogFragment) cancelled.getSupportFragmentManager().findFragmentByTag("dialog")).getView()
                .findViewWithTag(0).performClick();
        waitUntil(() -> "转诊已取消".equals(cancelled.mStatus.getText().toString()));
        assertEquals("转诊已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("canceled", referral("2").getString("status"));
        assertEquals(View.GONE, cancelled.mReferralButton.getVisibility());
    }

    @Test
    public void aDoctorOfTheReferralsClinicIsChosenAndAsked() throws Exception {
        // f2 is the clinic number, f3 the clinic name the list uses as its title, and z0 the
        // referral id.
        final OnlineReferralDoctorListActivity list = Robolectric.buildActivity(OnlineReferralDoctorListActivity.class,
                new Intent(app, OnlineReferralDoctorListActivity.class).putExtra("f2", "1").putExtra("f3", "全科")
                        .putExtra("z0", "3")).setup().get();
        assertEquals("全科", list.getTitle().toString());
        final OnlineReferralDoctorListFragment fragment = (OnlineReferralDoctorListFragment)
                list.getSupportFragmentManager().findFragmentByTag(OnlineReferralDoctorListActivity.TAG_DOC_LIST_FRAGMENT);
        // The adapter is filled asynchronously, so the test waits until it exists and holds
        // exactly the one doctor the server offers.
        waitUntil(() -> fragment.mAdapter != null && fragment.mAdapter.getCount() == 1);
        View row = fragment.mAdapter.getView(0, null, fragment.getListView());
        assertEquals("王建国", ((TextView) row.findViewById(R.id.experts_textview_name)).getText().toString());
        assertEquals("98%", ((TextView) row.findViewById(R.id.experts_textview_recommend)).getText().toString());

        fragment.getListView().performItemClick(row, 1, 0);
        // The chosen row opens the select screen with the referral id in z0 and the doctor id 101
        // in f4.
        Intent chosen = shadowOf(list).getNextStartedActivity();
        assertEquals("3 101", chosen.getStringExtra("z0") + " " + chosen.getStringExtra("f4"));
        final OnlineReferralSelectDocActivity select = Robolectric.buildActivity(OnlineReferralSelectDocActivity.class, chosen).setup().get();
        waitUntil(() -> "王建国".equals(select.mNameView.getText().toString()));
        assertEquals("北京协和医院 全科", select.mHospitalView.getText().toString());
        assertEquals(1, select.mExtraInfoLayout.getChildCount());

        select.mSelectButton.performClick();
        // Selecting finishes the select screen after the server marks referral 3 created with
        // doctor 101 and the new problem id.
        waitUntil(select::isFinishing);
        String problemId = problemOpened(select).getStringExtra("f1");
        assertEquals("created 101 " + problemId, referral("3").getString("status") + " " + referral("3").getString("doctor_id")
                + " " + referral("3").getString("problem_id"));
        // The select screen's result code is passed back to the list under the chosen intent, and
        // the list then finishes.
        shadowOf(list).receiveResult(chosen, shadowOf(select).getResultCode(), null);
        assertTrue(list.isFinishing());
    }
}
