/*
 * Binds the add-record screen at runtime: the layout and each view are looked up by resource name,
 * the relation field and next button get click listeners, and the found views are stored into the
 * activity's fields so its other methods can use them.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class AddEhrActivity$$Processor<T extends AddEhrActivity> extends ActivityProcessor<T> {
  @Override
  protected void bindViewsInternal(T activity)  {
    // A listener is attached only when the view exists in the inflated layout, so a missing id
    // skips the binding.
    View editTextView = getView(activity, "create_ehr_edittext", null);
    if (editTextView != null)
      editTextView.setOnClickListener(new SelectSpinnerClickListener(this, activity));
    View nextButtonView = getView(activity, "create_ehr_button_next", null);
    if (nextButtonView != null)
      nextButtonView.setOnClickListener(new AddEhrNextClickListener(this, activity));
    activity.mEditText = ((EditText)getView(activity, "create_ehr_edittext", activity.mEditText));
    activity.mNextButton = ((Button)getView(activity, "create_ehr_button_next", activity.mNextButton));
  }

  @Override
  protected int layoutResource(T activity, Context context)  {
    // getIdentifier returns 0 when no layout of this name exists in the package.
    return activity.getResources().getIdentifier("activity_create_ehr", "layout", context.getPackageName());
  }
}
