package me.garsavio.utils.time;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Date;

public final class TimeFormatter {

    /**
     * Time elapsed since the date with the time of day, e.g. "5 minutes ago, 10:20", in the
     * device's language; dates older than a week are shown as a date.
     */
    public static String getRelativeTimeRepresentation(Context context, Date date) {
        return DateUtils.getRelativeDateTimeString(context, date.getTime(),
                DateUtils.MINUTE_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0).toString();
    }
}
