/*
 * Drives LocateCityActivity with a four-city doctor list installed in setUp as launch data. A
 * location is injected through LocationManagerProxy.setLocation and cleared in tearDown, so it
 * cannot carry over to another test. locatedIn builds the screen and idles the main looper so the
 * location-driven updates have run. The tests cover the three-per-row city grid, offering the
 * located city only when it is in the list, and the one-minute give-up when no location arrives.
 */
package me.garsavio.family_doctor.selectdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.LocationManagerProxy;

import me.garsavio.family_doctor.common.LaunchRequestData;
import me.garsavio.family_doctor.common.LaunchRequestManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocateCityActivityTest {

    @Before
    public void setUp() {
        LaunchRequestData launch = (LaunchRequestData) new LaunchRequestData().fromJSONString(
                "{\"primary_doctor_city_list\": [\"北京市\", \"上海市\", \"广州市\", \"深圳市\"]}");
        new LaunchRequestManager().setLocalData(launch);
    }

    @After
    public void tearDown() {
        LocationManagerProxy.setLocation(null);
    }

    /**
     * A null city leaves no location set, so the screen never receives one.
     */
    private static LocateCityActivity locatedIn(String city) {
        if (city != null) {
            AMapLocation here = new AMapLocation("lbs");
            here.setCity(city);
            LocationManagerProxy.setLocation(here);
        }
        LocateCityActivity activity = Robolectric.buildActivity(LocateCityActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void citiesComeThreeARowAndTheLocatedCityIsOfferedFirstWhenItHasDoctors() {
        LocateCityActivity activity = locatedIn("广州市");
        // Four cities at three per row give two rows, of 3 and 1.
        assertEquals(2, activity.mCityGroup.getChildCount());
        assertEquals(3, ((LinearLayout) activity.mCityGroup.getChildAt(0)).getChildCount());
        assertEquals(1, ((LinearLayout) activity.mCityGroup.getChildAt(1)).getChildCount());
        assertEquals("广州市", activity.mPosition.getText().toString());
        assertTrue(activity.mPosition.isEnabled());
        assertEquals(View.GONE, activity.mHintView.getVisibility());

        activity.mPosition.performClick();
        // Tapping the located city returns it in the m6 extra with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("广州市", shadowOf(activity).getResultIntent().getStringExtra("m6"));

        // A located city outside the list is still shown, but disabled, with the no-doctor hint.
        activity = locatedIn("杭州市");
        assertEquals("杭州市", activity.mPosition.getText().toString());
        assertFalse(activity.mPosition.isEnabled());
        assertEquals("您所在的地区暂时没有家庭医生", activity.mHintView.getText().toString());
    }

    @Test
    public void withoutALocationTheScreenGivesUpAfterAMinute() {
        LocateCityActivity activity = locatedIn(null);
        // Before any fix arrives, the position shows the first city in the list.
        assertEquals("北京市", activity.mPosition.getText().toString());
        // idleFor advances looper time by 60 seconds, so the timeout runs without real waiting.
        // After it the screen shows the location-failed toast, hides the position and asks the
        // user to choose below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("定位失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.mPosition.getVisibility());
        assertEquals("无法获取您的位置，请在下方选择", ((TextView) activity.mHintView).getText().toString());
    }
}
