/*
 * Tests the email entry on the account screen against the backend's health-record data. Setup
 * seeds one paid record with relation "自己", and its user_info object is also kept in the info
 * field. A test can then edit that object under the state lock to change what the server answers.
 * With no records, or with a record that has no name, tapping the email entry shows the "record"
 * dialog. With a named record it shows the "email" dialog, whose confirm button rejects empty and
 * malformed addresses and binds a valid one.
 */
package me.garsavio.family_doctor.usercenter;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

/**
 * Binding an e-mail address on the account screen: only with a named personal record, and only an
 * address of the right form.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAccountActivityTest {
    private static final String USER = "13800000034";

    @Rule
    public BackendRule backend = new BackendRule();

    private Application app;
    /**
     * The same object sits inside the seeded record, so putting keys into it changes the server's
     * answer without rebuilding the record.
     */
    private JSONObject info;

    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend.logIn(USER);
        info = new JSONObject().put("id", 1);
        BackendState state = backend.server().state();
        synchronized (state) {
            // put replaces the whole ehr_records map, leaving this user with exactly one record,
            // id 1.
            state.data.put("ehr_records", new JSONObject().put(USER, new JSONArray().put(new JSONObject().put("ehr_id", 1)
                    .put("relation", "自己").put("paid", true).put("user_info", info).put("emr", new JSONArray()))));
        }
    }

    @Test
    public void aUserWithoutARecordIsAskedForOneBeforeBindingAnEmail() throws Exception {
        BackendState state = backend.server().state();
        synchronized (state) {
            // An empty map leaves the user with no record at all.
            state.data.put("ehr_records", new JSONObject());
        }
        UserAccountActivity activity = Robolectric.buildActivity(UserAccountActivity.class).setup().get();
        // The test waits for mUserInfo to be set, so the click below runs against a loaded screen.
        waitUntil(() -> activity.mUserInfo != null);
        activity.findViewById(R.id.user_account_tv_bind_mail_content).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("record") != null);
    }

    @Test
    public void anEmailIsBoundOnceTheRecordIsNamedAndItsFormIsRight() throws Exception {
        boolean[] loaded = new boolean[1];
        // The record manager's remote load runs to its callback before the activity is built. The
        // error argument is ignored, so loaded shows only that the call returned.
        HealthPersonalManager.getInstance(app).getRemoteData(app, (data, e) -> loaded[0] = true);
        waitUntil(() -> loaded[0]);
        UserAccountActivity activity = Robolectric.buildActivity(UserAccountActivity.class).setup().get();
        TextView email = activity.findViewById(R.id.user_account_tv_bind_mail_content);
        waitUntil(() -> activity.mUserInfo != null);

        email.performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("record") != null);
        // While the record is unnamed, the record dialog appears and the email dialog must not be
        // open beside it.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("email"));
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("record")).dismiss();

        BackendState state = backend.server().state();
        synchronized (state) {
            // The name is added to the object already held in the server state, under its lock, so
            // the next click finds a named record.
            info.put("name", "张三");
        }
        email.performClick();
        // The same click now has to open the email dialog instead of the record dialog.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("email") != null);
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("email")).getView();
        EditText input = dialog.findViewById(R.id.dialog_email_et_email);
        View confirm = dialog.findViewById(R.id.dialog_email_btn_confirm);
        // Confirming with an empty field gives the empty-address toast at once, without waiting.
        confirm.performClick();
        assertEquals("输入的邮箱不能为空", ShadowToast.getTextOfLatestToast());
        // "zhangsan@" passes the empty check but has no domain, so it fails the format check.
        input.setText("zhangsan@");
        confirm.performClick();
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());

        input.setText("zhangsan@example.com");
        confirm.performClick();
        // The shown text changing to the address marks the end of the bind, so the toast and the
        // dialog's removal are checked only afterwards.
        waitUntil(() -> "zhangsan@example.com".equals(email.getText().toString()));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("email"));
        synchronized (state) {
            // The bound address lands in the same user_info object, which is read under the lock.
            assertEquals("zhangsan@example.com", info.getString("email"));
        }
    }
}
