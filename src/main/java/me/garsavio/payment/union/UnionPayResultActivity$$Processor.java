/*
 * Fills a UnionPayResultActivity from its launch extras and wires its views. The short keys hw20,
 * h14, hw19 and hw21 match the activity's @IntentArgs fields. Four clickable views get listener
 * objects that hold both this processor and the activity, and the content container is stored in
 * mContentLayout. Views that cannot be found get no listener.
 */
package me.garsavio.payment.union;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import me.garsavio.g7anno.processor.ActivityProcessor;
import me.garsavio.payment.order2.OrderType;
import me.garsavio.payment.order2.UserUnionCardInfo;

public class UnionPayResultActivity$$Processor<T extends UnionPayResultActivity> extends ActivityProcessor<T>
{
  @Override
  protected void parseExtrasInternal(T paramT, Bundle paramBundle)
  {
    // A null bundle leaves every field at its default value.
    if (paramBundle != null)
    {
      // Keys hw20, hw19 and hw21 overwrite their field only when present. h14 instead falls back
      // to the current mOrderId when missing.
      if (paramBundle.containsKey("hw20"))
        paramT.mUserUnionCardInfo = ((UserUnionCardInfo)paramBundle.get("hw20"));
      paramT.mOrderId = paramBundle.getString("h14", paramT.mOrderId);
      if (paramBundle.containsKey("hw19"))
        paramT.mOrderType = ((OrderType)paramBundle.get("hw19"));
      if (paramBundle.containsKey("hw21"))
        paramT.mOrderState = ((OrderStatusResult)paramBundle.get("hw21"));
    }
  }

  @Override
  protected int layoutResource(T paramT, Context paramContext)
  {
    return paramT.getResources().getIdentifier("activity_union_main", "layout", paramContext.getPackageName());
  }

  @Override
  protected void bindViewsInternal(T paramT)
  {
    // Each button is looked up with a null default and checked before a listener is attached.
    View localView = getView(paramT, "unionpayresult_button_refresh_balance", null);
    if (localView != null)
      localView.setOnClickListener(new RefreshBalanceClickListener(this, paramT));
    localView = getView(paramT, "unionpayresult_button_back0", null);
    if (localView != null)
      localView.setOnClickListener(new FirstBackClickListener(this, paramT));
    localView = getView(paramT, "unionpayresult_button_back1", null);
    if (localView != null)
      localView.setOnClickListener(new SecondBackClickListener(this, paramT));
    localView = getView(paramT, "unionpayresult_textview_payviaalipay", null);
    if (localView != null)
      localView.setOnClickListener(new AlipayClickListener(this, paramT));
    // The container is cast to LinearLayout; the current field value is passed as the fallback.
    paramT.mContentLayout = ((LinearLayout)getView(paramT, "unionpay_linearlayout_content", paramT.mContentLayout));
  }
}
