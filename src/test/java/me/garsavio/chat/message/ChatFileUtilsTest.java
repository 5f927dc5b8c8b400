package me.garsavio.chat.message;

import static org.junit.Assert.assertEquals;

import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The time shown above a chat message: none within an hour of the one before, the day and time
 * after an hour, with the year when a day lies between (timestamps are milliseconds times 1000).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatFileUtilsTest {

    private static long at(int day, int hour, int minute) {
        return new GregorianCalendar(2026, 2, day, hour, minute).getTimeInMillis() * 1000;
    }

    @Test
    public void timeIsShownAfterAnHourAndWithTheYearAcrossADay() {
        assertEquals("", ChatFileUtils.haveTimeGap(at(5, 10, 0), at(5, 10, 59)));
        assertEquals("03-05 11:01", ChatFileUtils.haveTimeGap(at(5, 10, 0), at(5, 11, 1)));
        assertEquals("2026 03-06 00:10", ChatFileUtils.haveTimeGap(at(5, 23, 50), at(6, 0, 10)));
        assertEquals("2026 03-05 10:00", ChatFileUtils.haveTimeGap(0, at(5, 10, 0)));
    }
}
