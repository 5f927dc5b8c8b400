/*
 * JSON model for the password-change reply, mapping the "success" flag and the "msg" text into
 * public fields.
 */
package me.garsavio.family_doctor.usercenter;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public class ModifyPasswordResult extends JsonModel {
	private static final long serialVersionUID = 3571192628036679627L;
	
	@JsonField(key="success")
	public boolean mSucc;
	@JsonField(key="msg")
	public String mMsg;
}
