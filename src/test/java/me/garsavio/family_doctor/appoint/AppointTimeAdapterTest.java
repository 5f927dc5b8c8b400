/*
 * Checks the two appointment adapters on schedules parsed from JSON through AppointTimeListResult,
 * without the backend; Robolectric only supplies the application context. For the clinic grid it
 * covers padding to full rows, the selection rules and paging between days. For the register list
 * it covers refusing periods that have no places left.
 */
package me.garsavio.family_doctor.appoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppointTimeAdapterTest {

    /**
     * Builds the adapters' input by parsing the JSON with AppointTimeListResult.fromJSONObject and
     * returning its dateTimeList.
     */
    private static ArrayList<DateSchedule> schedule(String json) throws Exception {
        AppointTimeListResult result = new AppointTimeListResult();
        result.fromJSONObject(new JSONObject(json));
        return result.dateTimeList;
    }

    @Test
    public void clinicGridPadsRowsAndKeepsTheChosenSlotsDateWhilePaging() throws Exception {
        AppointTimeAdapter adapter = new AppointTimeAdapter(RuntimeEnvironment.getApplication(), schedule(
                "{\"appoint_time_list\": ["
                + "{\"date\": \"2014-06-09\", \"time_list\": [{\"time\": \"09:00\", \"available\": true},"
                + " {\"time\": \"09:30\", \"available\": false}, {\"time\": \"10:00\", \"available\": true},"
                + " {\"time\": \"10:30\", \"available\": true}]},"
                + "{\"date\": \"2014-06-10\", \"time_list\": [{\"time\": \"14:00\", \"available\": true}]}]}"));

        // four slots fill two rows of three; the two padding cells hold nothing
        assertEquals(6, adapter.getCount());
        assertNull(adapter.getItem(5));
        assertFalse(adapter.selectItem(5));
        assertFalse("a booked slot can't be chosen", adapter.selectItem(1));
        assertEquals("6月9日  星期一", adapter.getDateStr());
        // A second day exists, yet canGoForward is false. In this adapter, goBackwardDate moves to
        // the later date 2014-06-10 and goForwardDate moves back to 2014-06-09.
        assertFalse(adapter.canGoForward());

        assertTrue(adapter.selectItem(2));
        assertFalse("choosing the chosen slot again changes nothing", adapter.selectItem(2));
        adapter.goBackwardDate();
        assertFalse(adapter.canGoBackward());
        assertEquals("2014-06-10", adapter.getDate());
        // The second day has one slot, padded up to a row of three cells.
        assertEquals(3, adapter.getCount());
        // The selection keeps its own date and time after paging away from the day it was made on.
        assertEquals("2014-06-09", adapter.getSelectDate());
        assertEquals("10:00", adapter.getSelectTime());

        // On the last day a further goBackwardDate leaves the date unchanged.
        adapter.goBackwardDate();
        assertEquals("2014-06-10", adapter.getDate());
        adapter.goForwardDate();
        assertEquals("2014-06-09", adapter.getDate());
    }

    @Test
    public void registerListOffersOnlyPeriodsWithPlacesLeft() throws Exception {
        RegisterTimeAdapter adapter = new RegisterTimeAdapter(RuntimeEnvironment.getApplication(), schedule(
                "{\"appoint_time_list\": [{\"date\": \"2014-06-09\", \"time_list\": ["
                + "{\"id\": \"1\", \"period\": \"上午\", \"remain_count\": 0, \"available\": true},"
                + " {\"id\": \"2\", \"period\": \"下午\", \"remain_count\": 3, \"available\": true}]}]}"));

        assertEquals(2, adapter.getCount());
        // Period 0 is marked available but has remain_count 0, so it cannot be chosen; the
        // available flag alone is not enough.
        assertFalse(adapter.selectItem(0));
        assertTrue(adapter.selectItem(1));
        assertEquals("下午", adapter.getSelectTime());
        // The chosen period's id is read back as the string from the JSON.
        assertEquals("2", adapter.getSelectedTimeId());
    }
}
