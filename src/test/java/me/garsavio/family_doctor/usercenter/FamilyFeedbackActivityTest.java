package me.garsavio.family_doctor.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;

import me.garsavio.backend.BackendState;
import me.garsavio.family_doctor.R;
import me.garsavio.http.PersistentCookieStore;
import me.garsavio.testing.BackendRule;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FamilyFeedbackActivityTest {
    private static final String USER = "13800000022";

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void logIn() {
        Application app = RuntimeEnvironment.getApplication();
        HttpCookie cookie = new HttpCookie("sessionid", backend.server().state().newSession(USER));
        cookie.setPath("/");
        cookie.setVersion(0);
        new PersistentCookieStore(app).add(URI.create(app.getString(R.string.online_host)), cookie);
        CookieHandler.setDefault(new CookieManager(new PersistentCookieStore(app), CookiePolicy.ACCEPT_ALL));
    }

    @After
    public void tearDown() {
        CookieHandler.setDefault(null);
    }

    @Test
    public void anEmptyOrShortTextIsRefusedAndASentOneIsKept() throws Exception {
        FamilyFeedbackActivity activity = Robolectric.buildActivity(FamilyFeedbackActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.feedback_et_input);
        TextView submit = activity.getCYSupportActionBar().getRightNavi();

        input.setText("   ");
        submit.performClick();
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        input.setText("太慢");
        submit.performClick();
        assertEquals("请至少输入5个字", ShadowToast.getTextOfLatestToast());

        input.setText("医生回复得很及时，谢谢");
        assertEquals("11/200", ((TextView) activity.findViewById(R.id.feedback_tv_count)).getText().toString());
        submit.performClick();
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        BackendState state = backend.server().state();
        synchronized (state) {
            JSONArray feedbacks = state.data.getJSONArray("feedbacks");
            assertEquals(1, feedbacks.length());
            assertEquals(USER, feedbacks.getJSONObject(0).getString("user"));
            assertTrue(feedbacks.getJSONObject(0).getString("content").contains("医生回复得很及时，谢谢"));
            assertFalse(feedbacks.getJSONObject(0).getString("app_version").isEmpty());
        }
    }
}
