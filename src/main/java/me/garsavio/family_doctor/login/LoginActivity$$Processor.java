/*
 * Connects the login activity's annotations to real objects at runtime. Clicks on four views are
 * routed to their handlers, view fields are filled from the layout, and the login_succeed
 * broadcast is answered. The k4, k2 and k3 extras become the auto-login flag and the default
 * credentials.
 */
package me.garsavio.family_doctor.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class LoginActivity$$Processor<T extends LoginActivity>
  extends ActivityProcessor<T>
{
  @Override
  protected void bindViewsInternal(final T activity)
  {
    // login_tv_login is looked up twice: once here as a click target and again below as
    // mLoginButton. login_tv_switch_host is likewise both a click target and mSwitchHostView.
    View loginView = getView(activity, R.id.login_tv_login, null);
    if (loginView != null) {
      loginView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          activity.onLoginClick(view);
        }
      });
    }
    View findPwdView = getView(activity, R.id.login_tv_findpwd, null);
    if (findPwdView != null) {
      findPwdView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          activity.onFindPwdClick(view);
        }
      });
    }
    View registerView = getView(activity, R.id.login_tv_register, null);
    if (registerView != null) {
      registerView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          activity.onRegisterClick(view);
        }
      });
    }
    View switchHostView = getView(activity, R.id.login_tv_switch_host, null);
    if (switchHostView != null) {
      switchHostView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          activity.onSwitchHostClick(view);
        }
      });
    }
    activity.mLoginButton = (TextView) getView(activity, R.id.login_tv_login, activity.mLoginButton);
    activity.mUsernameEdit = (EditText) getView(activity, R.id.login_edittext_username, activity.mUsernameEdit);
    activity.mPasswordEdit = (EditText) getView(activity, R.id.login_edittext_pwd, activity.mPasswordEdit);
    activity.mSwitchHostView = (TextView) getView(activity, R.id.login_tv_switch_host, activity.mSwitchHostView);
    activity.mContainer = getView(activity, R.id.login_layout_container, activity.mContainer);
  }
  
  @Override
  protected String[] getBroadcastActions(T activity)
  {
    // This is the only action the screen subscribes to; an action not handled in
    // onReceiveBroadcastInternal falls to the empty default case.
    return new String[] { "login_succeed" };
  }
  
  @Override
  protected int layoutResource(T activity, Context context)
  {
    return R.layout.activity_login;
  }
  
  @Override
  public void onReceiveBroadcastInternal(T activity, Intent intent)
  {
    switch (intent.getAction())
    {
    // Any login_succeed broadcast makes the activity finish through onLoginSuccess, including the
    // one LoginActivity itself sends from onLoginSucceeded.
    case "login_succeed":
      activity.onLoginSuccess(activity, intent);
      break;
    default:
      break;
    }
  }
  
  @Override
  protected void parseExtrasInternal(T activity, Bundle bundle)
  {
    // A null bundle leaves all three fields unchanged. Otherwise each getter is given the field's
    // current value as its default, so a missing key keeps that value; for example, with no k4
    // extra, a fresh activity keeps mAutoLogin false.
    if (bundle != null)
    {
      activity.mAutoLogin = bundle.getBoolean("k4", activity.mAutoLogin);
      activity.mDefUsername = bundle.getString("k2", activity.mDefUsername);
      activity.mDefPassword = bundle.getString("k3", activity.mDefPassword);
    }
  }
}
