/*
 * Checks DoctorInfo's weekly schedule handling. doctorWithEveryDay builds a doctor from JSON whose
 * online_time_id_list repeats one id array for all seven days, with online_time_list of the same
 * shape. setInstance stores the doctor in preferences under PRE_DOCTOR_INFO, which the first test
 * rereads. isOnline and getAvailShowTimeList are checked against the current half-hour slot.
 */
package me.garsavio.family_doctor.selectdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DoctorInfoTest {

    /**
     * For "[18, 19]" the id list becomes seven copies of [18, 19], and the regex turns each digit
     * run into "t", giving seven copies of ["t", "t"].
     */
    private static DoctorInfo doctorWithEveryDay(String ids) throws Exception {
        StringBuilder week = new StringBuilder();
        for (int day = 0; day < 7; day++) {
            week.append(day == 0 ? "" : ", ").append(ids);
        }
        return (DoctorInfo) new DoctorInfo().fromJSONObject(new JSONObject("{\"name\": \"王建国\", \"online_time_id_list\": ["
                + week + "], \"online_time_list\": [" + week.toString().replaceAll("\\d+", "\"t\"") + "]}"));
    }

    @Test
    public void theSharedDoctorKeepsItsTimeListsAcrossARestart() throws Exception {
        DoctorInfo.setInstance(doctorWithEveryDay("[18, 19]"));
        DoctorInfo stored = (DoctorInfo) new DoctorInfo().fromJSONString(
                me.garsavio.G7Annotation.Utils.PreferenceUtils.getPreference(org.robolectric.RuntimeEnvironment.getApplication(),
                        DoctorInfo.PRE_DOCTOR_INFO));
        assertEquals("王建国", stored.name);
        assertEquals(Arrays.asList(18, 19), stored.timeIdList.get(3));
        assertEquals(Arrays.asList("t", "t"), stored.timeList.get(6));
    }

    @Test
    public void theDoctorIsOnlineInTheCurrentHalfHourAndTodaysListKeepsLaterSlotsOnly() throws Exception {
        Calendar now = Calendar.getInstance();
        // Counts half hours since midnight: for example, 14:40 gives 14 * 2 + 1 = 29.
        int slot = now.get(Calendar.HOUR_OF_DAY) * 2 + (now.get(Calendar.MINUTE) >= 30 ? 1 : 0);
        // With slot between 1 and 45, slot + 2 is still a slot of the same day, id 0 is already
        // past and id 47 is still ahead, which the assertions below rely on.
        assumeTrue("not in the last or first half hour of the day", slot > 0 && slot < 46);

        assertTrue(doctorWithEveryDay("[" + slot + "]").isOnline());
        assertFalse(doctorWithEveryDay("[" + (slot + 2) + "]").isOnline());
        assertFalse(doctorWithEveryDay("[]").isOnline());

        ArrayList<String> today = doctorWithEveryDay("[0, 47]").getAvailShowTimeList()
                .get(now.get(Calendar.DAY_OF_WEEK) - 1);
        assertEquals(Arrays.asList("23:30"), today);
    }
}
