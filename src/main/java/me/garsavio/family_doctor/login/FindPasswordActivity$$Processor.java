/*
 * Wires the password-recovery screen at runtime. bindViewsInternal sends clicks on the submit view
 * to onSubmitPhone and fills mPhoneEdit. layoutResource returns the same layout that the
 * activity's ContentView annotation names.
 */
package me.garsavio.family_doctor.login;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class FindPasswordActivity$$Processor<T extends FindPasswordActivity>
  extends ActivityProcessor<T>
{
  @Override
  protected void bindViewsInternal(final T activity)
  {
    // The submit view is looked up with a null third argument, and it gets a listener only when
    // the lookup finds it.
    View submitView = getView(activity, R.id.findpwd_tv_submit, null);
    if (submitView != null) {
      submitView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          activity.onSubmitPhone(view);
        }
      });
    }
    activity.mPhoneEdit = (EditText) getView(activity, R.id.findpwd_et_phone, activity.mPhoneEdit);
  }
  
  @Override
  protected int layoutResource(T activity, Context context)
  {
    return R.layout.activity_find_pwd;
  }
}
