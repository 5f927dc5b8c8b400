/*
 * Drives the screen where the user fills in the name and identity-card number of their own health
 * record. setUp logs in and seeds the server with one record whose relation is 自己. open resets the
 * process-wide HealthPersonalManager, optionally loads the records first, and then builds the
 * activity. next fills both fields, clicks the next-step button and returns the toast that click
 * raised. The tests go through the validation messages in order, then check that a valid card
 * finishes the screen with RESULT_OK and is written into the record's user_info on the server.
 */
package me.garsavio.family_doctor.servicehistory.appointment.appointdoctor;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import java.lang.reflect.Field;

import me.garsavio.backend.BackendState;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.healtharchive.HealthPersonalManager;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppointUpdateIdActivityTest {
    /**
     * Login name, and also the key under which the server's ehr_records hold this user's records.
     */
    private static final String USER = "13800000012";

    @Rule
    public BackendRule backend = new BackendRule();

    private AppointUpdateIdActivity activity;

    @Before
    public void setUp() throws Exception {
        backend.logIn(USER);
        BackendState state = backend.server().state();
        // The state is shared with the server that answers the app's requests, so it is locked
        // while the record is seeded.
        synchronized (state) {
            // One record: ehr_id 7, relation 自己 marking the user's own, paid, no emr entries, and
            // user_info id 7 named 张三. The first test expects this name prefilled and this
            // user_info to receive identity_card.
            state.data.put("ehr_records", new JSONObject().put(USER, new JSONArray().put(new JSONObject()
                    .put("ehr_id", 7).put("relation", "自己").put("paid", true).put("emr", new JSONArray())
                    .put("user_info", new JSONObject().put("id", 7).put("name", "张三")))));
        }
    }

    /** Opens the screen with the user's record loaded, as the screens before it leave it, or as on a fresh start. */
    private void open(boolean loadedBefore) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the manager is one for the process, with an earlier test's record: a fresh start has none
        Field manager = HealthPersonalManager.class.getDeclaredField("mHealthPersonalManager");
        // Clearing the static field makes the next getInstance build a new manager, so each test
        // starts without a loaded record.
        manager.setAccessible(true);
        manager.set(null, null);
        if (loadedBefore) {
            // A one-element array lets the callback lambda set a flag, since the lambda can only
            // capture an effectively final local.
            boolean[] loaded = new boolean[1];
            HealthPersonalManager.getInstance(app).getRemoteData(app, (data, e) -> loaded[0] = true);
            // Polls until the callback has run, so the activity is built with the record already
            // in the manager.
            waitUntil(() -> loaded[0]);
        }
        activity = Robolectric.buildActivity(AppointUpdateIdActivity.class).setup().get();
    }

    private String next(String name, String id) {
        ((EditText) activity.findViewById(R.id.activity_update_id_et_name)).setText(name);
        ((EditText) activity.findViewById(R.id.activity_update_id_et_id)).setText(id);
        // Clearing the toasts first makes the returned text come from this click only.
        ShadowToast.reset();
        activity.findViewById(R.id.activity_update_id_tv_next_step).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theNameAndCardAreCheckedThenSavedOnTheUsersOwnRecord() throws Exception {
        open(true);
        assertEquals("张三", ((EditText) activity.findViewById(R.id.activity_update_id_et_name)).getText().toString());

        // The checks run in order: empty name, name not in Chinese characters, under 2 characters,
        // over 6 characters (7 here), empty card, and a card number that differs from the valid
        // one only in its last character.
        assertEquals("请填写姓名", next("", "110105198001011238"));
        assertEquals("姓名只能填写汉字", next("Zhang", "110105198001011238"));
        assertEquals("姓名不能少于2个字", next("张", "110105198001011238"));
        assertEquals("姓名不能多于6个字", next("张三李四王五赵", "110105198001011238"));
        assertEquals("请填写身份证号", next("张三", ""));
        assertEquals("身份证号码有误", next("张三", "110105198001011239"));

        // Saving is asynchronous, so the test waits for the activity to finish before reading the
        // toast and result code.
        next("张三", "110105198001011238");
        waitUntil(() -> activity.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        BackendState state = backend.server().state();
        synchronized (state) {
            // Reads the server's copy to prove the card reached the seeded record's user_info, not
            // only the screen.
            JSONObject info = state.data.getJSONObject("ehr_records").getJSONArray(USER).getJSONObject(0).getJSONObject("user_info");
            assertEquals("110105198001011238", info.getString("identity_card"));
        }
    }

    @Test
    public void onAFreshStartTheUsersRecordIsLoadedAndTheCardSaved() throws Exception {
        open(false);
        // Without a preloaded record the name starts empty, yet the save still succeeds, so the
        // screen must fetch the user's record itself.
        assertEquals("", ((EditText) activity.findViewById(R.id.activity_update_id_et_name)).getText().toString());
        next("张三", "110105198001011238");
        waitUntil(() -> activity.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
