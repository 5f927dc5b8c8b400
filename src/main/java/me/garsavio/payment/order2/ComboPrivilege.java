/*
 * Data model for the "combo_privilege" object of a payment reply; JsonModel fills each public
 * field from the JSON key named in its annotation.
 */
package me.garsavio.payment.order2;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class ComboPrivilege extends JsonModel {

	@JsonField(key = "image")
	public String image;
	
	@JsonField(key = "text")
	public String text;
	
	@JsonField(key = "title")
	public String title;
	
	@JsonField(key = "platform")
	public String platform;
	
	@JsonField(key = "count")
	public int count;
}
