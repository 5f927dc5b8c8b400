/*
 * Exercises the feedback screen's input checks and its submission. Whitespace-only text and text
 * under five characters are refused with toasts, and the counter shows the length out of 200. A
 * valid submission finishes the screen and leaves exactly one feedback entry on the backend,
 * holding the user, the content and a non-empty app version.
 */
package me.garsavio.family_doctor.usercenter;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.backend.BackendState;
import me.garsavio.family_doctor.R;
import me.garsavio.testing.BackendRule;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FamilyFeedbackActivityTest {
    private static final String USER = "13800000022";

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void logIn() {
        backend.logIn(USER);
    }

    @Test
    public void anEmptyOrShortTextIsRefusedAndASentOneIsKept() throws Exception {
        FamilyFeedbackActivity activity = Robolectric.buildActivity(FamilyFeedbackActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.feedback_et_input);
        TextView submit = activity.getCYSupportActionBar().getRightNavi();

        // Three spaces get the empty-input toast, so the input is trimmed before the empty check.
        input.setText("   ");
        submit.performClick();
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        // "太慢" has two characters, which is below the five-character minimum named in the toast.
        input.setText("太慢");
        submit.performClick();
        assertEquals("请至少输入5个字", ShadowToast.getTextOfLatestToast());

        input.setText("医生回复得很及时，谢谢");
        // The sample text has 11 characters, counting the full-width comma, so the counter reads
        // 11/200.
        assertEquals("11/200", ((TextView) activity.findViewById(R.id.feedback_tv_count)).getText().toString());
        submit.performClick();
        waitUntil(activity::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        BackendState state = backend.server().state();
        synchronized (state) {
            // Exactly one entry is expected, so the two refused attempts above must not have
            // reached the backend.
            JSONArray feedbacks = state.data.getJSONArray("feedbacks");
            assertEquals(1, feedbacks.length());
            assertEquals(USER, feedbacks.getJSONObject(0).getString("user"));
            // Only containment is asserted, so the stored content may carry more text around the
            // input.
            assertTrue(feedbacks.getJSONObject(0).getString("content").contains("医生回复得很及时，谢谢"));
            assertFalse(feedbacks.getJSONObject(0).getString("app_version").isEmpty());
        }
    }
}
