/*
 * Opens the doctor page in two ways. The first seeds a doctor and a problem for that doctor in the
 * backend state, then starts from the header of the problem's detail screen. It follows the intent
 * the header click starts and checks name, title, hospital with clinic, and one row for each extra
 * info entry. The second opens the page directly with an id that no doctor has and expects the
 * page to finish itself.
 */
package me.garsavio.family_doctor.askdoctor;

import static me.garsavio.family_doctor.askdoctor.StartAskActivityTest.USER;
import static me.garsavio.family_doctor.askdoctor.StartAskActivityTest.logIn;
import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import me.garsavio.backend.AskDoctorEndpoints;
import me.garsavio.backend.BackendState;
import me.garsavio.family_doctor.R;
import me.garsavio.testing.BackendRule;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The doctor of a problem: the header of its detail opens the doctor's page, which shows who the
 * doctor is and the lines of further detail.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorDetailActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void problemsDoctorOpensWithTheirDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Logs in through the helper shared with StartAskActivityTest, as the same USER the
        // problem is added for.
        logIn(app, backend);
        BackendState state = backend.server().state();
        String problemId;
        synchronized (state) {
            // Seeded under the state's lock so the server thread never reads a half-written entry.
            // The first extra value carries surrounding spaces, and the page is expected to show
            // it trimmed.
            state.data.getJSONArray("doctors").put(new JSONObject().put("id", "d7").put("name", "李医生")
                    .put("title", "副主任医师").put("hospital", "市儿童医院").put("clinic", "儿科")
                    .put("extra_infos", new JSONArray().put(new JSONObject().put("name", "擅长").put("value", " 小儿哮喘 "))
                            .put(new JSONObject().put("name", "执业").put("value", "十五年"))));
            // addProblem returns the new problem's id, which is passed to the detail screen below.
            problemId = AskDoctorEndpoints.addProblem(state, USER, "d7", new JSONArray()
                    .put(new JSONObject().put("content_type", 49).put("content", "孩子晚上总是咳嗽")));
        }
        MineProblemDetailActivity361 problem = Robolectric.buildActivity(MineProblemDetailActivity361.class,
                new Intent(app, MineProblemDetailActivity361.class).putExtra("f1", problemId).putExtra("h0", 1)).setup().get();
        // Polls every 10 ms until the detail screen holds the problem loaded from the server.
        waitUntil(Duration.ofMillis(10), () -> problem.mProblemDetail != null);

        problem.mDoctorInfoView.performClick();
        // Robolectric only records the started intent, so the doctor page is then built from that
        // intent explicitly.
        Intent intent = shadowOf(problem).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), intent.getComponent().getClassName());
        DoctorDetailActivity activity = Robolectric.buildActivity(DoctorDetailActivity.class, intent).setup().get();
        TextView name = (TextView) activity.findViewById(R.id.doctor_detail_textview_name);
        // The name view starts empty and is filled once the doctor loads, so a non-empty name
        // marks the load as finished.
        waitUntil(Duration.ofMillis(10), () -> name.getText().length() > 0);

        assertEquals("李医生", name.getText().toString());
        assertEquals("副主任医师", ((TextView) activity.findViewById(R.id.doctor_detail_textview_title)).getText().toString());
        // Hospital and clinic are shown together, separated by one space.
        assertEquals("市儿童医院 儿科", ((TextView) activity.findViewById(R.id.doctor_detail_textview_hospital)).getText().toString());
        ViewGroup extra = (ViewGroup) activity.findViewById(R.id.doctor_detail_layout_extra_info);
        // One row appears for each extra_infos entry, in the same order.
        assertEquals(2, extra.getChildCount());
        assertEquals("小儿哮喘", ((TextView) extra.getChildAt(0).findViewById(R.id.doctordetail_textview_extra_info_value)).getText().toString());
        assertEquals("执业", ((TextView) extra.getChildAt(1).findViewById(R.id.doctordetail_textview_extra_info_name)).getText().toString());
    }

    @Test
    public void anUnknownDoctorClosesThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        logIn(app, backend);
        DoctorDetailActivity activity = Robolectric.buildActivity(DoctorDetailActivity.class,
                new Intent(app, DoctorDetailActivity.class).putExtra("f4", "nobody")).setup().get();
        // For an id with no matching doctor, the test only waits for the page to finish.
        waitUntil(Duration.ofMillis(10), activity::isFinishing);
    }
}
