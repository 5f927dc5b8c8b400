/*
 * Checks the phone-call history screen against seeded backend data. One call belongs to another
 * user and 21 to the logged-in user. The test opens PhoneHistoryActivity and reads rows through
 * the list fragment's adapter. The first page shows 20 calls, newest first, with the caller and
 * callee in each row. Scrolling to the last row loads the one remaining call. The server's request
 * log must then show exactly one request for page 1 and one for page 2.
 */
package me.garsavio.family_doctor.servicehistory.phonehistory;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.backend.BackendRequest;
import me.garsavio.backend.BackendState;
import me.garsavio.family_doctor.R;
import me.garsavio.testing.BackendRule;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneHistoryActivityTest {
    private static final String USER = "13800000011";

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void logIn() {
        backend.logIn(USER);
    }

    /**
     * Builds a fresh row view from the adapter (no view to reuse) and reads one text field, so any
     * position can be checked even if it is off screen.
     */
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
            // Another user's call is added; if it leaked into the list the counts of 20 and 21
            // below would not be reached.
            records.put(new JSONObject().put("id", "0").put("user", "13800000099").put("ehr_name", "别人")
                    .put("doctor_name", "王").put("time", "2015-01-01 08:00").put("status", "user_to_doctor"));
            // Calls dated 2015-03-01 to 03-21. Even i is doctor_to_user and odd i is
            // user_to_doctor, so the newest, 21, is the user calling and the next, 20, is the
            // doctor calling.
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
        // 21 calls exist, but the first page holds 20.
        waitUntil(() -> list.getAdapter().getCount() == 20);
        assertEquals("2015-03-21 10:00", row(list, 0, R.id.phone_history_tv_time));
        // The status sets the direction: user_to_doctor reads as record name 拨打至 doctor name plus
        // 医生, and doctor_to_user reads the other way round.
        assertEquals("张三 拨打至 王医生", row(list, 0, R.id.phone_history_tv_content));
        assertEquals("王医生 拨打至 张三", row(list, 1, R.id.phone_history_tv_content));

        // Selecting the last row and then draining the main looper lets the list's scroll handling
        // ask for the next page.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> list.getAdapter().getCount() == 21);
        // Row 20 is the 21st and oldest call, from 03-01.
        assertEquals("2015-03-01 10:00", row(list, 20, R.id.phone_history_tv_time));

        List<String> pages = new ArrayList<String>();
        for (BackendRequest request : state.requests()) {
            if (request.path.equals("/personal_doctor/record/phone/")) {
                pages.add(request.query.get("page"));
            }
        }
        // Exactly two page requests, 1 and 2, in any order, so scrolling did not fetch a page
        // twice.
        assertTrue(pages.toString(), pages.size() == 2 && pages.contains("1") && pages.contains("2"));
    }
}
