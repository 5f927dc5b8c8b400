/*
 * Drives the main tabbed screen under Robolectric with the backend rule active. It switches tabs
 * and checks the action bar title, the right-hand button and the fragment shown in the tab
 * content. It also reopens the running screen with the home action and a tab index, checks that
 * the PIN screen launches when a PIN code is set, and checks that the update dialog appears once
 * launch data offering a newer version has loaded. Each screen change is followed by idling the
 * main looper, so fragment transactions and posted work finish before the assertions run.
 */
package me.garsavio.family_doctor;

import static me.garsavio.testing.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.base.IdResources;
import me.garsavio.base.checkpin.CheckPinActivity;
import me.garsavio.base.checkpin.PinCodeManager;
import me.garsavio.base.dialog.FamilyDoctorCommonDialog;
import me.garsavio.family_doctor.common.LaunchRequestManager;
import me.garsavio.family_doctor.familydoctor.FamilyDoctorFragment;
import me.garsavio.family_doctor.healtharchive.EhrListFragment;
import me.garsavio.family_doctor.servicehistory.ServiceHistoryFragment;
import me.garsavio.family_doctor.usercenter.UserCenterFragment;
import me.garsavio.testing.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs the activity's full setup and then idles the main looper, so the first tab's fragment
     * is attached before callers inspect the screen.
     */
    private MainTabActivity start() {
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(MainTabActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the fragment currently held by the tab host's content container; each tab switch
     * replaces it.
     */
    private static Fragment shownTab(MainTabActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.tabcontent);
    }

    @Test
    public void eachTabOpensWithItsTitleAndRightButton() {
        MainTabActivity activity = start();
        // This reference is taken once and read again after each switch. The assertions therefore
        // show the same view being shown, hidden and relabelled for each tab.
        TextView right = (TextView) activity.findViewById(R.id.action_bar_tv_nav_right);

        assertEquals("家庭医生", text(activity, R.id.action_bar_textview_title));
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("查看特权", right.getText().toString());
        assertTrue(shownTab(activity) instanceof FamilyDoctorFragment);

        activity.findViewById(R.id.tabbar_layout_health_archive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("健康档案", text(activity, R.id.action_bar_textview_title));
        assertEquals(View.GONE, right.getVisibility());
        assertTrue(shownTab(activity) instanceof EhrListFragment);

        activity.findViewById(R.id.tabbar_layout_service_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("服务记录", text(activity, R.id.action_bar_textview_title));
        assertEquals(View.GONE, right.getVisibility());
        assertTrue(shownTab(activity) instanceof ServiceHistoryFragment);

        activity.findViewById(R.id.tabbar_layout_user_center).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("个人中心", text(activity, R.id.action_bar_textview_title));
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("注销", right.getText().toString());
        assertTrue(shownTab(activity) instanceof UserCenterFragment);
        // Besides the title change, the tab bar item itself must end up in the selected state
        // after the click.
        assertTrue(activity.findViewById(R.id.tabbar_layout_user_center).isSelected());
    }

    @Test
    public void theHomeActionWithATabIndexOpensThatTabOnTheRunningScreen() {
        // The controller is kept, not just the activity, so that newIntent can deliver a second
        // intent to the same running instance.
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownTab(controller.get()) instanceof FamilyDoctorFragment);

        // as adding a family member sends it to the main screen, which is singleTask
        controller.newIntent(new Intent("me.garsavio.GarsavioIntent.ACTION_HOME").putExtra("f0", 1));
        // The extra carries index 1, which brings up the second tab; the assertions below identify
        // it by its title and by an EhrListFragment in the content.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("健康档案", text(controller.get(), R.id.action_bar_textview_title));
        assertTrue(shownTab(controller.get()) instanceof EhrListFragment);
    }

    @Test
    public void thePinScreenShowsWhereTheCodeAsksAndRefusesAWrongPin() {
        // Setting a PIN before the screen starts makes it launch the PIN check, which is recorded
        // as the next started activity.
        PinCodeManager.setPinCode(app, "2468");
        MainTabActivity activity = start();

        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckPinActivity.class.getName(), asked.getComponent().getClassName());
        // Robolectric records a started intent but does not create the activity, so the PIN screen
        // is built explicitly from the recorded intent.
        CheckPinActivity pinScreen = Robolectric.buildActivity(CheckPinActivity.class, asked).setup().get();
        ((EditText) pinScreen.findViewById(R.id.pincode_edit)).setText("1357");

        // A code that differs from the stored one changes the prompt title, and the screen stays
        // open instead of finishing.
        assertEquals("密码错误，请重新输入", ((TextView) pinScreen.findViewById(IdResources.pincode_title)).getText().toString());
        assertTrue(!pinScreen.isFinishing());
        // Puts back the no-PIN state that the other tests in this class start from.
        PinCodeManager.setPinCode(app, null);
    }

    @Test
    public void anUpdateTheStandInOffersShowsTheUpdateDialog() throws Exception {
        // Raises the version that the launch request reports; the dialog text checked below
        // repeats this number.
        backend.server().state().data.getJSONObject("launch_request").put("version", "9.9.9");
        // A one-element array lets the callback lambda set a flag for waitUntil to poll, because
        // lambdas can only capture effectively final locals.
        final boolean[] loaded = new boolean[1];
        // as the welcome screen asks after logging in
        new LaunchRequestManager().getRemoteData(app, (data, exception) -> loaded[0] = true);
        waitUntil(() -> loaded[0]);

        // The screen starts only after the launch data has been received, so the dialog tagged
        // "update" can be found right after startup.
        MainTabActivity activity = start();

        FamilyDoctorCommonDialog dialog = (FamilyDoctorCommonDialog) activity.getSupportFragmentManager().findFragmentByTag("update");
        assertEquals("发现新版本", ((TextView) dialog.getView().findViewById(IdResources.dialog_common_tv_title)).getText().toString());
        assertEquals("新版本9.9.9已发布，是否立即更新？",
                ((TextView) dialog.getView().findViewById(IdResources.dialog_common_tv_content)).getText().toString());
    }
}
