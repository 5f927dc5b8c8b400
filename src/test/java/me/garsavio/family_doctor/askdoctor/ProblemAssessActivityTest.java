/*
 * Drives the assessment screen against BackendRule's in-process backend. setUp logs in, creates a
 * problem for doctor 101 and closes it, opens that problem's detail screen, taps its header action
 * and builds the assessment screen from the intent the detail screen started for a result. The
 * tests then fill in the screen, submit it through the action bar, and read the stored assessment
 * back through assessment(), which locks the shared backend state.
 */
package me.garsavio.family_doctor.askdoctor;

import static me.garsavio.family_doctor.askdoctor.StartAskActivityTest.USER;
import static me.garsavio.family_doctor.askdoctor.StartAskActivityTest.logIn;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.time.Duration;

import me.garsavio.backend.AskDoctorEndpoints;
import me.garsavio.backend.BackendState;
import me.garsavio.family_doctor.R;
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

/**
 * Assessing a closed problem, from its detail: a type, its tags and a comment reach the server; a missing type, a
 * bad rating without reason and the black list question are the screen's rules.
 */
@RunWith(RobolectricTestRunner.class)
public class ProblemAssessActivityTest {
    /**
     * A new backend for each test, so problems and assessments made in one test never reach
     * another.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * The server thread also uses this state, so every read or write of it here is inside
     * synchronized (state).
     */
    private BackendState state;
    private String problemId;
    private ProblemAssessActivity activity;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        logIn(app, backend);
        state = backend.server().state();
        // Holding the lock across both calls keeps the server thread from seeing the problem
        // before it is closed.
        synchronized (state) {
            problemId = AskDoctorEndpoints.addProblem(state, USER, "101", new JSONArray()
                    .put(new JSONObject().put("content_type", 49).put("content", "咳嗽一周了还没有好")));
            // The problem must be closed before its detail opens, since the header action is then
            // expected to read "评价" (assess).
            AskDoctorEndpoints.close(state, problemId);
        }
        // as a closed problem's detail opens it
        MineProblemDetailActivity361 problem = Robolectric.buildActivity(MineProblemDetailActivity361.class,
                new Intent(app, MineProblemDetailActivity361.class).putExtra("f1", problemId).putExtra("h0", 5)).setup().get();
        // The detail loads asynchronously, so this polls every 10 ms until mProblemDetail is set.
        // It then idles the main looper so that posted UI updates land before the header text is
        // read.
        waitUntil(Duration.ofMillis(10), () -> problem.mProblemDetail != null);
        shadowOf(Looper.getMainLooper()).idle();
        TextView assess = (TextView) problem.findViewById(R.id.myproblem_doc_header_tv_action);
        assertEquals("评价", assess.getText().toString());
        assess.performClick();
        // Robolectric does not start the next activity itself, so the intent the detail screen
        // recorded is replayed into buildActivity with the same extras.
        Intent intent = shadowOf(problem).getNextStartedActivityForResult().intent;
        activity = Robolectric.buildActivity(ProblemAssessActivity.class, intent).setup().get();
        // Waits for the screen's own fetch of assessment details, which fills the tag rows that
        // tag() searches.
        waitUntil(Duration.ofMillis(10), () -> activity.mAssessDetail != null);
    }

    /**
     * Returns null while no assessment is stored, because optJSONObject yields null for a missing
     * key. The tests rely on this both to wait for a submission and to rule one out.
     */
    private JSONObject assessment() throws Exception {
        synchronized (state) {
            return AskDoctorEndpoints.problem(state, problemId).optJSONObject("assessment");
        }
    }

    /**
     * Searches rows of CheckBoxes for the box whose label matches exactly and returns null if none
     * matches. A null result is how a test shows that a tag is not offered for the chosen rating.
     * Every child of a row is cast to CheckBox, so any other view there would throw.
     */
    private CheckBox tag(String text) {
        ViewGroup rows = activity.mAssessDetailLayout;
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                CheckBox box = (CheckBox) row.getChildAt(j);
                if (text.equals(box.getText().toString())) {
                    return box;
                }
            }
        }
        return null;
    }

    /**
     * Submit is the right-hand action bar button. Idling the main looper runs any toast or dialog
     * it posts before the test checks for it.
     */
    private void submit() {
        activity.getCYSupportActionBar().getRightNavi().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typeTagsAndCommentReachTheServer() throws Exception {
        assertEquals("王建国", activity.mDocNameView.getText().toString());
        // With a good rating, "很专业" is not among the offered tags, while "解答清楚" is, and selecting
        // it is stored as the tag "clear".
        activity.mGoodRadioButton.setChecked(true);
        assertNull(tag("很专业"));
        tag("解答清楚").performClick();
        activity.mContentView.setText("回复很及时");

        submit();
        // The screen finishes once the submission is done, and only then is the stored assessment
        // read.
        waitUntil(Duration.ofMillis(10), activity::isFinishing);

        JSONObject assessment = assessment();
        assertEquals("good", assessment.getString("type"));
        assertEquals("clear", assessment.getString("tags"));
        assertEquals("回复很及时", assessment.getString("content"));
        // A good rating is stored with add_blacklist false.
        assertFalse(assessment.getBoolean("add_blacklist"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aRatingIsNeededAndABadOneNeedsAReasonAndAsksAboutTheBlackList() throws Exception {
        // With no rating chosen, submitting only shows a toast and stores nothing.
        submit();
        assertEquals("请选择评价", ShadowToast.getTextOfLatestToast());

        // A bad rating with the short comment "太慢了" brings up a dialog tagged "" instead of a
        // stored assessment.
        activity.mBadRadioButton.setChecked(true);
        activity.mContentView.setText("太慢了");
        submit();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("") instanceof AlertDialogFragment);
        // The check here is that nothing arrives, so the test sleeps instead of polling, giving a
        // stray request 100 ms to reach the server.
        Thread.sleep(100);
        assertNull(assessment());

        // With a longer reason, submit shows the question dialog under the same "" tag, and its
        // left button answers yes.
        activity.mContentView.setText("等了一整天都没有回复");
        submit();
        AlertDialogFragment question = (AlertDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("");
        View yes = question.getView().findViewById(R.id.dialog_alert_textview_left);
        yes.performClick();
        // The request runs off the main thread, so the test polls until the assessment is stored,
        // then checks that the yes answer set add_blacklist.
        waitUntil(Duration.ofMillis(10), () -> assessment() != null);
        assertEquals("bad", assessment().getString("type"));
        assertTrue(assessment().getBoolean("add_blacklist"));
    }
}
