/*
 * Row views cached on each RegisterTimeAdapter row through setTag.
 */
package me.garsavio.family_doctor.appoint;

import android.widget.TextView;

public final class TimeViewHolder {
    TextView remainNum;
    TextView time;
}
