/*
 * JSON model of one bookable time slot; the adapter shows time, greys the slot out when available
 * is false, and reports id as the chosen slot.
 */
package me.garsavio.family_doctor.appoint;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class AppointTimeItem extends JsonModel {

	@JsonField(key = "available")
	public boolean available;

	@JsonField(key = "id")
	public String id;

	@JsonField(key = "period")
	public String period;

	@JsonField(key = "time")
	public String time;
	
	@JsonField(key = "remain_count")
	public int remainCount;
}
