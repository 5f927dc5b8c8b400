/*
 * Gives the add-card screen its layout and binds its four input fields. Both are looked up by
 * resource name at run time.
 */
package me.garsavio.payment.union;

import android.content.Context;
import android.widget.EditText;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class UnionPayAddCardActivity$$Processor<T extends UnionPayAddCardActivity> extends ActivityProcessor<T>
{
  @Override
  protected int layoutResource(T paramT, Context paramContext)
  {
    // getIdentifier returns 0 when the app package has no layout with this name.
    return paramT.getResources().getIdentifier("activity_union_main", "layout", paramContext.getPackageName());
  }

  @Override
  protected void bindViewsInternal(T paramT)
  {
    // Each lookup passes the field's current value along with the name. The cast means a view of
    // another type under that name throws ClassCastException.
    paramT.mIdText = ((EditText)getView(paramT, "add_union_card_edittext_id_num", paramT.mIdText));
    paramT.mCardNumText = ((EditText)getView(paramT, "add_union_card_edittext_card_num", paramT.mCardNumText));
    paramT.mCardNameText = ((EditText)getView(paramT, "add_union_card_edittext_card_name", paramT.mCardNameText));
    paramT.mMobileText = ((EditText)getView(paramT, "add_union_card_edittext_telephone", paramT.mMobileText));
  }
}
