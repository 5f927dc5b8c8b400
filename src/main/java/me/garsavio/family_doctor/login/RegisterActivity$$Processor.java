/*
 * Runtime binder for the registration screen. Clicks on the send-code view go to onResendCode and
 * clicks on the terms view go to onTermsClick. It fills the five view fields and returns the
 * registration layout. Submit is not bound here; RegisterActivity attaches it to the action bar
 * itself.
 */
package me.garsavio.family_doctor.login;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class RegisterActivity$$Processor<T extends RegisterActivity>
  extends ActivityProcessor<T>
{
  @Override
  protected void bindViewsInternal(final T activity)
  {
    // register_et_code is both the click target for resending a code and the mSendCodeView field,
    // which countDown later makes unclickable.
    View sendCodeView = getView(activity, R.id.register_et_code, null);
    if (sendCodeView != null) {
      sendCodeView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          activity.onResendCode(view);
        }
      });
    }
    View termsView = getView(activity, R.id.register_tv_terms, null);
    if (termsView != null) {
      termsView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          activity.onTermsClick(view);
        }
      });
    }
    activity.mUsernameView = (EditText) getView(activity, R.id.register_et_phone, activity.mUsernameView);
    activity.mVerificationCodeView = (EditText) getView(activity, R.id.register_et_verification_code,
        activity.mVerificationCodeView);
    activity.mPasswordEdit = (EditText) getView(activity, R.id.register_et_pwd, activity.mPasswordEdit);
    activity.mCheckbox = (CheckBox) getView(activity, R.id.register_cb_terms, activity.mCheckbox);
    activity.mSendCodeView = (TextView) getView(activity, R.id.register_et_code, activity.mSendCodeView);
  }
  
  @Override
  protected int layoutResource(T activity, Context context)
  {
    return R.layout.activity_register;
  }
}
