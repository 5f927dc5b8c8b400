/*
 * Binds the tip dialog's submit view to onSubmitClick. It searches the inflated view it is given
 * rather than the fragment, and attaches nothing when that view has no view with the submit id.
 */
package me.garsavio.family_doctor.login;

import android.view.View;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class IdentityCardTipDialog$$Processor<T extends IdentityCardTipDialog>
  extends V4FragmentProcessor<T>
{
  @Override
  protected void bindViewsInternal(final T dialog, View view)
  {
    View submitView = getView(view, R.id.dialog_id_tv_submit, null);
    if (submitView != null) {
      submitView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View clicked)
        {
          dialog.onSubmitClick(clicked);
        }
      });
    }
  }
}
