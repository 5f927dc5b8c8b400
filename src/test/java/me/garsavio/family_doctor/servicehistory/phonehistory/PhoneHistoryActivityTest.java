package me.garsavio.family_doctor.servicehistory.phonehistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import me.garsavio.backend.BackendRequest;
import me.garsavio.backend.BackendState;
import me.garsavio.family_doctor.R;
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

@RunWith(RobolectricTestRunner.class)
public class PhoneHistoryActivityTest {
    private static final String USER = "13800000011";

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void logIn() {
        Application app = RuntimeEnvironment.getApplication();
        URI host = URI.create(app.getString(R.string.online_host));
        HttpCookie cookie = new HttpCookie("sessionid", backend.server().state().newSession(USER));
        cookie.setPath("/");
        cookie.setVersion(0);
        new PersistentCookieStore(app).add(host, cookie);
        CookieHandler.setDefault(new CookieManager(new PersistentCookieStore(app), CookiePolicy.ACCEPT_ALL));
    }

    @After
    public void tearDown() {
        CookieHandler.setDefault(null);
    }

    private static void idleUntil(ListView list, int rows) throws InterruptedException {
        for (int i = 0; i < 500 && list.getAdapter().getCount() != rows; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(rows, list.getAdapter().getCount());
    }

    private static String row(ListView list, int position, int id) {
        ListAdapter adapter = list.getAdapter();
        View view = adapter.getView(position, null, list);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void callsShowNewestFirstPageByPageWithWhoCalledWhom() throws Exception {
        BackendState state = backend.server().state();
        synchronized (state) {
            JSONArray records = state.data.getJSONArray("phone_records");
            records.put(new JSONObject().put("id", "0").put("user", "13800000099").put("ehr_name", "别人")
                    .put("doctor_name", "王").put("time", "2015-01-01 08:00").put("status", "user_to_doctor"));
            for (int i = 1; i <= 21; i++) {
                records.put(new JSONObject().put("id", String.valueOf(i)).put("user", USER).put("ehr_name", "张三")
                        .put("doctor_name", "王").put("time", String.format("2015-03-%02d 10:00", i))
                        .put("status", i % 2 == 0 ? "doctor_to_user" : "user_to_doctor"));
            }
        }

        PhoneHistoryActivity activity = Robolectric.buildActivity(PhoneHistoryActivity.class).setup().get();
        assertEquals("电话记录", ((TextView) activity.findViewById(R.id.action_bar_textview_title)).getText().toString());
        PhoneHistoryFragment fragment = (PhoneHistoryFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.phone_history_f_list);
        ListView list = fragment.getListView();
        idleUntil(list, 20);
        assertEquals("2015-03-21 10:00", row(list, 0, R.id.phone_history_tv_time));
        assertEquals("张三 拨打至 王医生", row(list, 0, R.id.phone_history_tv_content));
        assertEquals("王医生 拨打至 张三", row(list, 1, R.id.phone_history_tv_content));

        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        idleUntil(list, 21);
        assertEquals("2015-03-01 10:00", row(list, 20, R.id.phone_history_tv_time));

        List<String> pages = new ArrayList<String>();
        for (BackendRequest request : state.requests()) {
            if (request.path.equals("/personal_doctor/record/phone/")) {
                pages.add(request.query.get("page"));
            }
        }
        assertTrue(pages.toString(), pages.size() == 2 && pages.contains("1") && pages.contains("2"));
    }
}
