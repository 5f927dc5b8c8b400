package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.util.concurrent.Callable;

import me.garsavio.backend.BackendState;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.healtharchive.HealthPersonalManager;
import me.garsavio.http.PersistentCookieStore;
import me.garsavio.testing.BackendRule;

import org.json.JSONArray;
import org.json.JSONObject;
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
public class AppointUpdateIdActivityTest {
    private static final String USER = "13800000012";

    @Rule
    public BackendRule backend = new BackendRule();

    private AppointUpdateIdActivity activity;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HttpCookie cookie = new HttpCookie("sessionid", backend.server().state().newSession(USER));
        cookie.setPath("/");
        cookie.setVersion(0);
        new PersistentCookieStore(app).add(URI.create(app.getString(R.string.online_host)), cookie);
        CookieHandler.setDefault(new CookieManager(new PersistentCookieStore(app), CookiePolicy.ACCEPT_ALL));
        BackendState state = backend.server().state();
        synchronized (state) {
            state.data.put("ehr_records", new JSONObject().put(USER, new JSONArray().put(new JSONObject()
                    .put("ehr_id", 7).put("relation", "自己").put("paid", true).put("emr", new JSONArray())
                    .put("user_info", new JSONObject().put("id", 7).put("name", "张三")))));
        }
        HealthPersonalManager.getInstance(app).getRemoteData(app, null);
        waitUntil(() -> HealthPersonalManager.getInstance(app).getLocalData() != null);
        activity = Robolectric.buildActivity(AppointUpdateIdActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        CookieHandler.setDefault(null);
    }

    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }

    private String next(String name, String id) {
        ((EditText) activity.findViewById(R.id.activity_update_id_et_name)).setText(name);
        ((EditText) activity.findViewById(R.id.activity_update_id_et_id)).setText(id);
        ShadowToast.reset();
        activity.findViewById(R.id.activity_update_id_tv_next_step).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theNameAndCardAreCheckedThenSavedOnTheUsersOwnRecord() throws Exception {
        assertEquals("张三", ((EditText) activity.findViewById(R.id.activity_update_id_et_name)).getText().toString());

        assertEquals("请填写姓名", next("", "110105198001011238"));
        assertEquals("姓名只能填写汉字", next("Zhang", "110105198001011238"));
        assertEquals("姓名不能少于2个字", next("张", "110105198001011238"));
        assertEquals("姓名不能多于6个字", next("张三李四王五赵", "110105198001011238"));
        assertEquals("请填写身份证号", next("张三", ""));
        assertEquals("身份证号码有误", next("张三", "110105198001011239"));

        next("张三", "110105198001011238");
        waitUntil(() -> activity.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        BackendState state = backend.server().state();
        synchronized (state) {
            JSONObject info = state.data.getJSONObject("ehr_records").getJSONArray(USER).getJSONObject(0).getJSONObject("user_info");
            assertEquals("110105198001011238", info.getString("identity_card"));
        }
    }
}
