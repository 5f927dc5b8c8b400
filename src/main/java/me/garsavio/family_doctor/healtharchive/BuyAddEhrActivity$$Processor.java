/*
 * Binds the purchase screen: the buy button gets a click listener, the price, name, time and
 * detail texts and the content container are stored into the activity, the layout is resolved by
 * name, and the record id is read from the launch extras.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class BuyAddEhrActivity$$Processor<T extends BuyAddEhrActivity> extends ActivityProcessor<T>
{
  @Override
  protected void bindViewsInternal(T activity)
  {
    // The listener is attached only if the button exists in the layout.
    View buyButtonView = getView(activity, "buy_add_ehr_button_buy", null);
    if (buyButtonView != null)
      buyButtonView.setOnClickListener(new BuyButtonClickListener(this, activity));
    activity.mPriceView = ((TextView)getView(activity, "buy_add_ehr_textview_price", activity.mPriceView));
    activity.mNameView = ((TextView)getView(activity, "buy_add_ehr_textview_name", activity.mNameView));
    activity.mTimeView = ((TextView)getView(activity, "buy_add_ehr_textview_time", activity.mTimeView));
    activity.mDetailView = ((TextView)getView(activity, "buy_add_ehr_textview_detail", activity.mDetailView));
    activity.mContentView = ((ViewGroup)getView(activity, "buy_add_ehr_layout_content", activity.mContentView));
  }

  @Override
  protected int layoutResource(T activity, Context context)
  {
    return activity.getResources().getIdentifier("activity_buy_add_ehr", "layout", context.getPackageName());
  }

  @Override
  protected void parseExtrasInternal(T activity, Bundle bundle)
  {
    // A null bundle or missing key keeps the current mEhrId.
    if (bundle != null)
      activity.mEhrId = bundle.getString("ehr_id", activity.mEhrId);
  }
}
