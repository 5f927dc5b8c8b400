/*
 * Waits after a UnionPay submission for the payment to finish. It shows the card's phone number,
 * runs a 60-second countdown and asks the server for the order state. A query runs on every resume
 * after the first, on the confirm button and on the loading fragment's retry. queryStateReturned
 * decides the outcome. Success with the hw23 flag finishes the screen and sends two local
 * broadcasts. Otherwise a success, a failure (mHint 1) or a query the user asked for opens
 * UnionPayResultActivity. Any other result leaves this screen as it is.
 */
package me.garsavio.payment.union;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.G7Annotation.OS.SafeHandler;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.base.fragment.LoadingCallback;
import me.garsavio.g7anno.annotation.BroadcastResponder;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.network.operations.ApiRequest;
import me.garsavio.payment.PaymentViewIds;
import me.garsavio.payment.LayoutIds;
import me.garsavio.payment.StringIds;
import me.garsavio.payment.order2.OrderType;
import me.garsavio.payment.order2.OrderTypes;
import me.garsavio.payment.order2.UserUnionCardInfo;
import me.garsavio.utils.html.HtmlUtil;

@URLRegister(url = "garsavio://pay/union/waitting")
@ContentView(idStr = "activity_union_main")
public class UnionPayWaittingActivity extends CYSupportNetworkActivity implements LoadingCallback
{
  private static final int MAX_COUNTDOWN = 60;
  private SafeHandler mHandler = null;
  /**
   * 0 means no countdown has been started; onResume starts one only while this is 0.
   */
  int mCountSecs = 0;
  @IntentArgs(key = "h14")
  protected String mOrderId;
  @IntentArgs(key = "hw19")
  protected OrderType mOrderType;
  @IntentArgs(key = "hw23")
  protected boolean mPaymentNeedSuccBroadcast;
  @ViewBinding(idStr = "unionpaywaitting4call_textview_seconds")
  protected TextView mSeconds;
  @ViewBinding(idStr = "unionpay_button_confirm")
  protected Button mSubmit;
  @IntentArgs(key = "hw20")
  protected UserUnionCardInfo mUserUnionCardInfo;
  protected boolean mFirstResume = true;

  final void countDown()
  {
    // Schedules a CountDownRunnable one second later on the lazily created handler.
    getSafeHandler().postDelayed(new CountDownRunnable(this), 1000L);
  }

  @Override
  protected SafeHandler getSafeHandler()
  {
    // Created on first use and reused afterwards, so every delayed post goes to one handler.
    if (this.mHandler == null)
      this.mHandler = new SafeHandler(this);
    return this.mHandler;
  }

  @ClickResponder(idStr = "unionpay_button_confirm")
  public void submit(View paramView)
  {
    // A query the user asked for always moves on to the result screen, whatever state comes back.
    getLoadingFragment().showLoading();
    queryState(true);
  }

  @BroadcastResponder(action = "payment_succeed")
  public void paymentReturned(Context context, Intent intent)
  {
    String id = intent.getStringExtra("h14");
    // Broadcasts for other order ids are ignored; only a broadcast for this order closes the
    // screen.
    if (id.equals(mOrderId))
      finish();
  }

  @Override
  protected void onContinueCreate(Bundle paramBundle)
  {
    super.onContinueCreate(paramBundle);
    setTitle(StringIds.union_card_pay);
    getLoadingFragment().hide();
    this.mSubmit.setText("支付完成");
    // The button starts disabled with its title set here, before the layout is filled in.
    this.mSubmit.setEnabled(false);
    getLoadingFragment().setCallback(this);
    LinearLayout layout = (LinearLayout)findViewById(PaymentViewIds.unionpay_linearlayout_content);
    getLayoutInflater().inflate(LayoutIds.view_union_pay_waitting_4_call, layout);

    // Binding runs after the waiting layout is inflated into the content container, so mSeconds
    // can be found.
    getActivityProcessor().bindViews(this);

    ((TextView)findViewById(PaymentViewIds.unionpaywaitting4call_textview_phone)).setText(this.mUserUnionCardInfo.getPhoneNum());
    findViewById(PaymentViewIds.unionpay_linearlayout_hints).setVisibility(View.GONE);
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    // The first resume follows creation and runs no query. Each later resume runs a silent query
    // that leaves the screen only on a final state.
    if (this.mFirstResume)
      this.mFirstResume = false;
    else
      queryState(false);
    if (this.mCountSecs == 0)
      showCountDown();
  }

  @Override
  public void onRetryClicked()
  {
    getLoadingFragment().showLoading();
    queryState(true);
  }

  /**
   * paramBoolean marks a query the user asked for and is handed through QueryStateListener to
   * queryStateReturned.
   */
  protected void queryState(boolean paramBoolean)
  {
    String url = String.format("/ssl/api/vip/check_paid/unionpay?order_id=%s&order_type=%s", new Object[] { this.mOrderId, OrderTypes.getOrderType(this.mOrderType) });
    new ApiRequest(url, OrderStatusResult.class, new QueryStateListener(this, paramBoolean)).sendOperation(getScheduler());
  }

  protected void queryStateReturned(OrderStatusResult paramOrderStatusResult, boolean paramBoolean)
  {
    // When the payment succeeds and hw23 was set, the screen closes without opening the result
    // screen. It notifies payment_succeed listeners and the separate payment-result action, both
    // with result true.
    if ((paramOrderStatusResult.mSuccess) && (this.mPaymentNeedSuccBroadcast))
    {
      finish();

      Intent broadcast = new Intent();
      broadcast.setAction("payment_succeed");
      broadcast.putExtra("h14", mOrderId);
      broadcast.putExtra("hw22", true);
      LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);

      broadcast = new Intent();
      broadcast.setAction("me.garsavio.Common.Modules.Payment.GarsavioPayment.ACTION_PAYMENT_RESULT");
      broadcast.putExtra("me.garsavio.Common.Modules.Payment.GarsavioPayment.KEY_ORDER_ID", mOrderId);
      broadcast.putExtra("me.garsavio.Common.Modules.Payment.GarsavioPayment.KEY_PAYMENT_RESULT", true);
      LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
    }
    else if (paramOrderStatusResult.mSuccess || paramOrderStatusResult.mHint == 1 || paramBoolean) {
        NV.o(this, UnionPayResultActivity.class,
                "hw20", mUserUnionCardInfo,
                "h14", mOrderId,
                "hw19", mOrderType,
                "hw21", paramOrderStatusResult);
    }
  }

  protected void showCountDown()
  {
    this.mCountSecs = MAX_COUNTDOWN;
    // The seconds value is formatted into a string resource and rendered as HTML with local CSS.
    this.mSeconds.setText(HtmlUtil.fromHtmlWithLocalCSS(this, getString(StringIds.unionwaitting4call_waitting_seconds, Integer.valueOf(this.mCountSecs))));
    countDown();
  }

}
