package me.garsavio.family_doctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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
 * The app's start (README): starts the backend stand-in, then FamilyDoctorApp and the manifest's
 * launcher activity under Robolectric, and follows the screens that open as a user would: through
 * the guide on a first start, and logging in with a returning user's account that it gives the
 * stand-in. Prints each screen on the way and the one reached: its activity, title and the texts it
 * shows.
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static final String PHONE = "13800138000";
    private static final String PASSWORD = "123456";

    @Rule
    public BackendRule backend = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void start() throws Exception {
        // a returning user whose VIP has run out, with the family doctor they chose
        backend.server().state().data.getJSONObject("accounts").put(PHONE, new JSONObject().put("password", PASSWORD)
                .put("user_id", 1).put("personal_service_status", "vip_expired"));
        backend.server().state().data.getJSONObject("payment").put("accounts", new JSONObject().put(PHONE, new JSONObject()
                .put("balance", 0).put("cards", new JSONArray()).put("vip_type", "family_month")
                .put("vip_term_type", "family_month").put("vip_expired_time", System.currentTimeMillis() - 86400000L)));
        backend.server().state().data.getJSONObject("primary_doctor_choices").put(PHONE, "101");

        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        Activity activity = null;
        for (int step = 0; step < 8 && intent != null; step++) {
            activity = open(intent);
            print("Screen", activity);
            act(activity);
            intent = nextScreen(activity);
        }
        print("Reached", activity);
    }

    private Activity open(Intent intent) throws Exception {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> clazz = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(clazz, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * What a user does on the screens that wait for one: the guide's last page, the login form.
     */
    private void act(Activity activity) {
        View guide = activity.findViewById(R.id.viewpager);
        if (guide instanceof ViewPager) {
            ((ViewPager) guide).setCurrentItem(2);
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.comfirm).performClick();
        }
        View username = activity.findViewById(R.id.login_edittext_username);
        if (username instanceof EditText) {
            ((EditText) username).setText(PHONE);
            ((EditText) activity.findViewById(R.id.login_edittext_pwd)).setText(PASSWORD);
            activity.findViewById(R.id.login_tv_login).performClick();
        }
    }

    /**
     * The next screen that the app opens within a few seconds, or null when it stays.
     */
    private Intent nextScreen(Activity activity) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null && app.getPackageManager().resolveActivity(next, 0) != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void print(String what, Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println(what + ": " + activity.getClass().getName());
        System.out.println("  title: " + activity.getTitle());
        System.out.println("  shows: " + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().length() > 0) {
            texts.append(texts.length() > 0 ? " | " : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
