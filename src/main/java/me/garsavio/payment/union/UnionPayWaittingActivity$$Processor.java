/*
 * Fills a UnionPayWaittingActivity from its launch extras, registers it for the local
 * payment_succeed broadcast and binds its views. The confirm button is both given a click listener
 * and stored in mSubmit. The countdown text view is stored in mSeconds. Incoming broadcasts with
 * that action are routed to the activity's paymentReturned.
 */
package me.garsavio.payment.union;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import me.garsavio.g7anno.processor.ActivityProcessor;
import me.garsavio.payment.order2.OrderType;
import me.garsavio.payment.order2.UserUnionCardInfo;

public class UnionPayWaittingActivity$$Processor<T extends UnionPayWaittingActivity> extends ActivityProcessor<T>
{
  @Override
  protected void parseExtrasInternal(T paramT, Bundle paramBundle)
  {
    if (paramBundle != null)
    {
      if (paramBundle.containsKey("hw20"))
        paramT.mUserUnionCardInfo = ((UserUnionCardInfo)paramBundle.get("hw20"));
      // h14 and hw23 fall back to the field's current value when missing. The other keys are
      // copied only when present.
      paramT.mOrderId = paramBundle.getString("h14", paramT.mOrderId);
      if (paramBundle.containsKey("hw19"))
        paramT.mOrderType = ((OrderType)paramBundle.get("hw19"));
      paramT.mPaymentNeedSuccBroadcast = paramBundle.getBoolean("hw23", paramT.mPaymentNeedSuccBroadcast);
    }
  }

  @Override
  protected int layoutResource(T paramT, Context paramContext)
  {
    return paramT.getResources().getIdentifier("activity_union_main", "layout", paramContext.getPackageName());
  }

  @Override
  protected String[] getBroadcastActions(T paramT)
  {
    // Only this action is listed, so onReceiveBroadcastInternal sees only payment_succeed intents.
    return new String[] { "payment_succeed" };
  }

  @Override
  protected void bindViewsInternal(T paramT)
  {
    // The same view is looked up twice: once to attach the listener and once to store it as a
    // Button.
    View localView = getView(paramT, "unionpay_button_confirm", null);
    if (localView != null)
      localView.setOnClickListener(new WaitingSubmitClickListener(this, paramT));
    paramT.mSubmit = ((Button)getView(paramT, "unionpay_button_confirm", paramT.mSubmit));
    paramT.mSeconds = ((TextView)getView(paramT, "unionpaywaitting4call_textview_seconds", paramT.mSeconds));
  }

  @Override
  public void onReceiveBroadcastInternal(T paramT, Intent paramIntent)
  {
    String action = paramIntent.getAction();
    if (action.equals("payment_succeed"))
      paramT.paymentReturned(paramT, paramIntent);

  }
}
