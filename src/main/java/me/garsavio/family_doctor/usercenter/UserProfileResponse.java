/*
 * JSON model for the profile reply: the "ehr_id" string and a nested "user_info" object that
 * carries the email.
 */
package me.garsavio.family_doctor.usercenter;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public class UserProfileResponse extends JsonModel {
	@JsonField(key="ehr_id")
	public String ehrId;
	
	@JsonField(key="user_info")
	public UserBasicInfo userInfo;
}
