/*
 * Binds the basic-info fragment: the layout is resolved by name, a click listener is attached to
 * each editable row (identity card, height, weight, marriage, birth history, pregnancy, due date)
 * found under the fragment's root view, and the record id and tab name are copied from the
 * arguments bundle. Each listener is given both the processor and the fragment. The fragment reads
 * mEhrId when it builds its request URLs and mTabName when it broadcasts badge updates, so both
 * must be filled in before those run.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class BasicInfoFragment$$Processor<T extends BasicInfoFragment> extends V4FragmentProcessor<T>
{
  @Override
  protected void bindViewsInternal(T fragment, View rootView)
  {
    // Rows missing from the layout get no listener.
    View identityCardView = getView(rootView, "basic_info_identity_card_layout", null);
    if (identityCardView != null)
      identityCardView.setOnClickListener(new BasicInfoIdentityCardClickListener(this, fragment));
    View heightView = getView(rootView, "basic_info_height_layout", null);
    if (heightView != null)
      heightView.setOnClickListener(new BasicInfoHeightClickListener(this, fragment));
    View weightView = getView(rootView, "basic_info_weight_layout", null);
    if (weightView != null)
      weightView.setOnClickListener(new BasicInfoWeightClickListener(this, fragment));
    View marriageView = getView(rootView, "basic_info_marriage_layout", null);
    if (marriageView != null)
      marriageView.setOnClickListener(new BasicInfoMarriageClickListener(this, fragment));
    View givenBirthView = getView(rootView, "basic_info_has_given_birth_layout", null);
    if (givenBirthView != null)
      givenBirthView.setOnClickListener(new BasicInfoGivenBirthClickListener(this, fragment));
    View pregnantView = getView(rootView, "basic_info_is_pregnant_layout", null);
    if (pregnantView != null)
      pregnantView.setOnClickListener(new BasicInfoPregnantClickListener(this, fragment));
    View dueDateView = getView(rootView, "basic_info_due_date_layout", null);
    if (dueDateView != null)
      dueDateView.setOnClickListener(new BasicInfoDueDateClickListener(this, fragment));
  }

  @Override
  protected int layoutResource(T fragment, Context context)
  {
    return fragment.getResources().getIdentifier("fragment_patient_basic_info", "layout", context.getPackageName());
  }

  @Override
  protected void parseExtrasInternal(T fragment, Bundle bundle)
  {
    // A null bundle leaves both fields unchanged.
    if (bundle != null)
    {
      // The fragment's current value is the default, so a missing key keeps it rather than setting
      // null.
      fragment.mEhrId = bundle.getString("ehr_id", fragment.mEhrId);
      fragment.mTabName = bundle.getString("fa", fragment.mTabName);
    }
  }
}
