/*
 * Round-trips int, long, boolean and object values through PreferenceUtils. get returns the
 * caller's default for an absent key, and getPreference returns an empty string for one. set
 * stores an object's toString, and remove makes get fall back to the default again.
 */
package me.garsavio.G7Annotation.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilsTest {

    @Test
    public void valuesKeepTheirTypeAndAbsentKeysGiveTheCallersDefault() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(Integer.valueOf(0), PreferenceUtils.get(context, "test_server", 0));
        assertEquals("", PreferenceUtils.getPreference(context, "doctor_info"));

        PreferenceUtils.set(context, "test_server", 2);
        // 1500000000000 is far above Integer.MAX_VALUE (2147483647), so this checks that the value
        // is kept as a long and not narrowed to an int.
        PreferenceUtils.set(context, "launch_request_key", 1500000000000L);
        PreferenceUtils.set(context, "agreed", true);
        // An anonymous object whose toString is the JSON text shows that set stores an object as
        // its string form.
        PreferenceUtils.set(context, "doctor_info", new Object() {
            @Override
            public String toString() {
                return "{\"name\":\"王医生\"}";
            }
        });
        assertEquals(Integer.valueOf(2), PreferenceUtils.get(context, "test_server", 0));
        assertEquals(1500000000000L, PreferenceUtils.get(context, "launch_request_key", 0L).longValue());
        assertTrue(PreferenceUtils.get(context, "agreed", false));
        assertEquals("{\"name\":\"王医生\"}", PreferenceUtils.getPreference(context, "doctor_info"));

        PreferenceUtils.remove(context, "launch_request_key");
        // After remove, the key is absent again, so the caller's -1 comes back.
        assertEquals(-1L, PreferenceUtils.get(context, "launch_request_key", -1L).longValue());
    }
}
