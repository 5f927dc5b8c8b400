/*
 * Collects a phone number for password recovery and checks it locally. When the number passes, it
 * shows a "submitting" dialog and hands a FindPasswordRequest, with a FindPasswordCallback bound
 * to this activity, to the scheduler. Submit clicks reach onSubmitPhone through the generated
 * processor.
 */
package me.garsavio.family_doctor.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.utils.validation.IdentityCardValidator;
import me.garsavio.common.utils.DisplayUtils;
import me.garsavio.model.network.operations.FindPasswordRequest;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.activity_find_pwd)
public class FindPasswordActivity extends CYSupportNetworkActivity{

	@ViewBinding(id = R.id.findpwd_et_phone)
	EditText mPhoneEdit;
	
	@Override
	protected void onContinueCreate(Bundle savedInstanceState){
		super.onContinueCreate(savedInstanceState);
		setTitle(R.string.find_pass_title);
	}

	/**
	 * Emptiness is checked before format, so a blank field gets the username hint toast instead of
	 * the format error. Only input that passes both checks produces a network request.
	 */
	@ClickResponder(id = R.id.findpwd_tv_submit)
	protected void onSubmitPhone(View v) {
		String username = mPhoneEdit.getText().toString();
		if(TextUtils.isEmpty(username)){
			showToast(R.string.login_username_hint);
		} else if (!IdentityCardValidator.isCellphoneValid(mPhoneEdit.getText().toString())) {
			showToast(R.string.register_username_err);
		} else {
			showDialog(R.string.submitting, "submitting");
			getScheduler().sendOperation(new FindPasswordRequest(username, new FindPasswordCallback(this)));
		}	
	}
	
	@Override
	public void onBackPressed() {
    	// Hides the soft keyboard before the normal back handling, so the keyboard does not stay
    	// open while the screen closes.
    	DisplayUtils.hideSoftInput(this);
        super.onBackPressed();
  
    }
}
