/*
 * Shows a tip dialog that cannot be cancelled; the submit view is its exit, and onSubmitClick
 * answers it by dismissing. onCreateView inflates the layout, adjusts the dialog window, then asks
 * ProcessorLookup for this class's binder so the click can be wired.
 */
package me.garsavio.family_doctor.login;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.ProcessorLookup;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class IdentityCardTipDialog
  extends DialogFragment
{
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // With cancelling turned off, back presses and touches outside the dialog leave it open.
    setCancelable(false);
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.dialog_identity_card_tip, container);
    getDialog().requestWindowFeature(1);
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    V4FragmentProcessor processor = (V4FragmentProcessor)ProcessorLookup.adaptProcessor(getClass());
    // Binding has to come after inflation because it searches the inflated view; when no binder is
    // found, the view is returned unbound.
    if (processor != null) {
      processor.bindViews(this, view);
    }
    return view;
  }
  
  @ClickResponder(id = R.id.dialog_id_tv_submit)
  protected void onSubmitClick(View view)
  {
    dismiss();
  }
}
