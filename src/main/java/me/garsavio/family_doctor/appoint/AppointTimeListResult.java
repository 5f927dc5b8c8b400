/*
 * Holds the appoint_time_list array of days, which AppointTimeAdapter pages through.
 */
package me.garsavio.family_doctor.appoint;

import java.util.ArrayList;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class AppointTimeListResult extends JsonModel {

	@JsonField(key = "appoint_time_list")
	public ArrayList<DateSchedule> dateTimeList;
	
}
