/*
 * JSON model holding the user's email, read from the "email" key.
 */
package me.garsavio.family_doctor.usercenter;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class UserBasicInfo extends JsonModel {
	@JsonField(key="email")
	public String email;
}
