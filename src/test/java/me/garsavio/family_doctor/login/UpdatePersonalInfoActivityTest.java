/*
 * Checks that the personal information screen derives birth date and sex from an identity card
 * number passed in the intent, then saves them with the name as the user's own health record on
 * the fake backend. Saving must also move a user in the to_create_record state on to choosing a
 * doctor. The test logs in through the app and opens the screen with the card number and name as
 * extras z0 and z1. It waits for the screen's own data load, submits, and reads back the saved
 * record from the server's ehr_records data and the user's updated service status.
 */
package me.garsavio.family_doctor.login;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.selectdoctor.OnlineDoctorListActivity;
import me.garsavio.model.account.UserAccount;
import me.garsavio.testing.BackendRule;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdatePersonalInfoActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theIdentityCardsBirthAndSexAreSavedAsTheUsersOwnRecord() throws Exception {
        backend.server().state().data.getJSONObject("accounts").put("13800000000", new JSONObject()
                .put("password", "secret1").put("user_id", 7).put("personal_service_status", "to_create_record"));
        UserAccount user = BackendRule.logInThroughApp("13800000000", "secret1");

        Intent intent = new Intent(app, UpdatePersonalInfoActivity.class)
                .putExtra("z0", "110101199002150011").putExtra("z1", "张三");
        UpdatePersonalInfoActivity activity = Robolectric.buildActivity(UpdatePersonalInfoActivity.class, intent)
                .setup().get();
        assertEquals("1990-02-15", activity.mAgeView.getText().toString());
        assertEquals(app.getString(R.string.male), activity.mGenderView.getText().toString());
        // The screen loads the user's detail asynchronously, and the test waits for that load to
        // land before submitting.
        waitUntil(() -> activity.mPersonalDetail != null);

        activity.findViewById(R.id.activity_update_personal_info_tv_submit).performClick();
        waitUntil(activity::isFinishing);

        assertEquals(app.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        // Records are kept per phone number as an array, and the first entry must be the one just
        // saved.
        JSONObject saved = backend.server().state().data.getJSONObject("ehr_records").getJSONArray("13800000000")
                .getJSONObject(0).getJSONObject("user_info");
        assertEquals("张三", saved.getString("name"));
        // Sex is stored as the single letter m for the male shown on screen.
        assertEquals("m", saved.getString("sex"));
        assertEquals("1990-02-15", saved.getString("born_time"));
        // Saving advances the service status in the same UserAccount object that the login
        // returned.
        assertEquals("to_select_doctor", user.mPersonalServiceStatus);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        // The next screen must be the online doctor list, named by an explicit component.
        assertEquals(OnlineDoctorListActivity.class.getName(), next.getComponent().getClassName());
    }
}
