/*
 * Shows the outcome of a UnionPay order as one of three views chosen from mOrderState. mSuccess
 * selects success; otherwise mHint == 1 selects failed; anything else shows processing. Each view
 * sets a title icon, the order details and back buttons whose labels and targets depend on
 * mOrderType. For balance orders in processing it also shows the balance and queries it. When the
 * state is final, the back key finishes the screen and sends a local payment_succeed broadcast
 * carrying the order id and success flag.
 */
package me.garsavio.payment.union;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.network.operations.BalanceRequest;
import me.garsavio.model.account.UserAccount;
import me.garsavio.payment.Drawables;
import me.garsavio.payment.PaymentViewIds;
import me.garsavio.payment.LayoutIds;
import me.garsavio.payment.StringIds;
import me.garsavio.payment.order2.OrderType;
import me.garsavio.payment.order2.UserUnionCardInfo;

@URLRegister(url = "garsavio://pay/union/result")
@ContentView(idStr = "activity_union_main")
public class UnionPayResultActivity extends CYSupportNetworkActivity
{

    @IntentArgs(key = "hw20")
    protected UserUnionCardInfo mUserUnionCardInfo;
    @IntentArgs(key = "h14")
    protected String mOrderId;
    @IntentArgs(key = "hw21")
    protected OrderStatusResult mOrderState;
    @ViewBinding(idStr = "unionpay_linearlayout_content")
    protected LinearLayout mContentLayout;
    @IntentArgs(key = "hw19")
    protected OrderType mOrderType;
    /**
     * Starts at -1. The balance text shows the value only when it is positive, so -1 displays as
     * 0元.
     */
    protected int mBalance = -1;

    @ClickResponder(idStr = "unionpayresult_button_refresh_balance")
    public void refreshBalance(View paramView)
    {
        queryBalance();
    }

    protected void showTitle(int drawableId, String title, View paramView)
    {
        // The state icon is placed as the left compound drawable of the title text; 0 on the other
        // sides means no drawable there.
        TextView icon = (TextView) paramView.findViewById(PaymentViewIds.unionpayresult_textview_title);

        icon.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        icon.setText(title);
    }

    protected void showOrderDetail(String orderId, String orderState, View paramView)
    {
        ((TextView) paramView.findViewById(PaymentViewIds.unionpayresult_textview_order)).setText(orderId);
        ((TextView) paramView.findViewById(PaymentViewIds.unionpayresult_textview_order_status)).setText(orderState);
    }

    protected void showBackButtons(View paramView, String... texts)
    {
        // With no labels the whole button row is hidden. One label shows only back0, and two
        // labels show back0 and back1. Labels after the second are ignored.
        if ((texts == null) || (texts.length == 0))
        {
            paramView.findViewById(PaymentViewIds.unionpayresult_linearlayout_navi_buttons).setVisibility(View.GONE);
            return;
        }
        paramView.findViewById(PaymentViewIds.unionpayresult_linearlayout_navi_buttons).setVisibility(View.VISIBLE);
        if (texts.length > 1)
        {
            paramView.findViewById(PaymentViewIds.unionpayresult_button_back1).setVisibility(View.VISIBLE);
            ((TextView) paramView.findViewById(PaymentViewIds.unionpayresult_button_back1)).setText(texts[1]);
        }
        else
        {
            paramView.findViewById(PaymentViewIds.unionpayresult_button_back1).setVisibility(View.GONE);
        }
        ((TextView) paramView.findViewById(PaymentViewIds.unionpayresult_button_back0)).setText(texts[0]);
    }

    protected void queryBalance()
    {
        // The request gets a listener wrapping this activity and runs on the activity's scheduler;
        // it is sent from both the refresh button and the processing view.
        BalanceRequest localBalanceRequest = new BalanceRequest(new BalanceQueryListener(this));
        localBalanceRequest.sendOperation(getScheduler());
    }

    protected void showProcessingView(View paramView)
    {
        showTitle(Drawables.icon_processing, "交易正在处理中", paramView);
        // Here the status line is the server's own status text, while the success view uses a
        // fixed string.
        showOrderDetail(String.format("订单号: %s", new Object[]{this.mOrderId}), this.mOrderState.getOrderStatus(), paramView);
        showBackButtons(paramView);
        if (this.mOrderType == OrderType.ORDER_TYPE_BALANCE)
        {
            String str;
            UserAccount localUserAccount = UserAccount.getUser(getApplicationContext());
            // Account types 1 and 2 show fixed string resources; any other type shows the
            // account's display name.
            if (localUserAccount.getAccountType() == 1)
                str = getText(StringIds.logged_in_by_sina).toString();
            else if (localUserAccount.getAccountType() == 2)
                str = getText(StringIds.logged_in_by_qq).toString();
            else
                str = localUserAccount.getDisplayName();
            ((TextView) findViewById(PaymentViewIds.unionpayresult_textview_balance_username)).setText(str);
            ((TextView) findViewById(PaymentViewIds.unionpayresult_textview_balance)).setText(String.format("%d元", new Object[]{Integer.valueOf(this.mBalance > 0 ? this.mBalance : 0)}));
            paramView.findViewById(PaymentViewIds.unionpayresult_linearlayout_balance).setVisibility(View.VISIBLE);
            // A fresh balance query starts each time the processing view is built for a balance
            // order.
            queryBalance();
        }
        else
        {
            paramView.findViewById(PaymentViewIds.unionpayresult_linearlayout_balance).setVisibility(View.GONE);
        }
    }

    protected void showSuccessView(View paramView)
    {
        showTitle(Drawables.icon_done_green, "充值成功", paramView);
        showOrderDetail(String.format("订单号: %s", new Object[]{this.mOrderId}), "订单状态: 支付成功", paramView);
        paramView.findViewById(PaymentViewIds.unionpayresult_linearlayout_balance).setVisibility(View.GONE);
        // question orders show no back buttons after success
        if ((this.mOrderType != OrderType.ORDER_TYPE_PROBLEM) && (this.mOrderType != OrderType.ORDER_TYPE_PROBLEM_TO_DOCTOR));
        else
            return;
        // Reached only for types other than the two question types. The empty statement after the
        // if sends those two types into the else, which returns before any button labels are set.
        showBackButtons(paramView);
    }

    protected void showFailedView(View paramView)
    {
        showTitle(Drawables.icon_close_red, "支付失败", paramView);
        showOrderDetail(String.format("订单号: %s", new Object[]{this.mOrderId}), this.mOrderState.getOrderStatus(), paramView);
        showBackButtons(paramView);
        // The failure block is found from the activity root rather than paramView.
        findViewById(PaymentViewIds.unionpayresult_linearlayout_failed).setVisibility(View.VISIBLE);
        paramView.findViewById(PaymentViewIds.unionpayresult_linearlayout_balance).setVisibility(View.GONE);
    }

    /**
     * Maps the order type to button labels. The two question types and balance get two buttons,
     * VIP gets one. Any other type, including null, leaves the buttons untouched.
     */
    protected void showBackButtons(View paramView)
    {
        if (this.mOrderType == OrderType.ORDER_TYPE_PROBLEM)
        {
            showBackButtons(paramView, "返回银联支付首页", "返回提问排队页面");
            return;

        }
        if (this.mOrderType == OrderType.ORDER_TYPE_PROBLEM_TO_DOCTOR)
        {
            showBackButtons(paramView, "返回银联支付首页", "返回向医生提问页面");
            return;

        }
        if (this.mOrderType == OrderType.ORDER_TYPE_BALANCE)
        {
            showBackButtons(paramView, "返回账户余额页", "返回主页");
            return;

        }
        if (this.mOrderType == OrderType.ORDER_TYPE_VIP)
        {
            showBackButtons(paramView, "返回主页");
            return;
        }
    }

    protected void showContentView()
    {
        getLoadingFragment().hide();
        // The container is cleared so the freshly inflated result view is its only content.
        this.mContentLayout.removeAllViews();
        // With a non-null root, inflate attaches the views to mContentLayout and returns
        // mContentLayout itself, so the show methods search from the container.
        View localView = getLayoutInflater().inflate(LayoutIds.view_union_pay_result, mContentLayout);
        // mOrderState must be set from the hw21 extra, since it is read without a check. Success
        // takes priority over mHint, so a result with mSuccess true and mHint 1 still shows
        // success.
        if (mOrderState.mSuccess)
        {
            showSuccessView(localView);
            return;
        }
        if (mOrderState.mHint == 1)
        {
            showFailedView(localView);
            return;
        }
        showProcessingView(localView);
    }

    @Override
    protected void onContinueCreate(Bundle paramBundle)
    {
        super.onContinueCreate(paramBundle);
        setTitle(StringIds.union_card_pay);
        // The shared activity_union_main layout holds a confirm button and hints that this screen
        // does not use.
        findViewById(PaymentViewIds.unionpay_button_confirm).setVisibility(View.GONE);
        findViewById(PaymentViewIds.unionpay_linearlayout_hints).setVisibility(View.GONE);
        showContentView();

        // The buttons inside view_union_pay_result exist only after showContentView inflates it,
        // so binding here lets the processor find them and attach listeners.
        getActivityProcessor().bindViews(this);
    }

    @ClickResponder(idStr = "unionpayresult_textview_payviaalipay")
    public void payViaAlipay(View view)
    {
        // This screen is finished before the recharge screen is started with extra hp17 = 1 and
        // FLAG_ACTIVITY_CLEAR_TOP.
        finish();
        Intent localIntent = new Intent("RechargeInputAmountActivity");
        localIntent.putExtra("hp17", 1);
        localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(localIntent);
    }

    @ClickResponder(idStr = "unionpayresult_button_back0")
    public void firBackButtonClicked(View paramView)
    {
        if ((this.mOrderType == OrderType.ORDER_TYPE_PROBLEM) || (this.mOrderType == OrderType.ORDER_TYPE_PROBLEM_TO_DOCTOR))
        {
            // Returns to UnionPayActivity with the same order type, order id and card info, passed
            // as key/value pairs under the same keys this screen reads.
            NV.of(this, Intent.FLAG_ACTIVITY_CLEAR_TOP, UnionPayActivity.class,
                    "hw19", this.mOrderType,
                    "h14", this.mOrderId,
                    "hw20", this.mUserUnionCardInfo);
            return;

        }
        // Balance orders go back to the recharge screen and VIP orders go to home. Other types do
        // nothing.
        if (this.mOrderType == OrderType.ORDER_TYPE_BALANCE)
        {
            Intent localIntent = new Intent("RechargeActivity");
            localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(localIntent);
            return;

        }
        if (this.mOrderType == OrderType.ORDER_TYPE_VIP)
        {
            NV.of(this, Intent.FLAG_ACTIVITY_CLEAR_TOP, "me.garsavio.GarsavioIntent.ACTION_HOME");
            return;

        }
    }

    @ClickResponder(idStr = "unionpayresult_button_back1")
    public void secBackButtonClicked(View paramView)
    {
        // The second button exists only for the question and balance types, which matches the
        // labels set in showBackButtons. VIP has no branch here.
        if (this.mOrderType == OrderType.ORDER_TYPE_PROBLEM)
        {
            Intent localIntent = new Intent("ProblemLimitActivity");
            localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(localIntent);
            return;

        }
        if (this.mOrderType == OrderType.ORDER_TYPE_PROBLEM_TO_DOCTOR)
        {
            NV.of(this, Intent.FLAG_ACTIVITY_CLEAR_TOP, "me.garsavio.GarsavioIntent.ACTION_VIEW_DOCTOR_HOME");
        }
        else if (this.mOrderType == OrderType.ORDER_TYPE_BALANCE)
        {
            NV.of(this, Intent.FLAG_ACTIVITY_CLEAR_TOP, "me.garsavio.GarsavioIntent.ACTION_HOME");
        }
    }

    @Override
    public void onBackPressed()
    {
        // While the order is still processing the default back behaviour applies. Once it is
        // final, success or mHint == 1, the screen closes and broadcasts instead.
        if ((!mOrderState.mSuccess) && (mOrderState.mHint != 1))
        {
            super.onBackPressed();
        }
        else
        {
            finish();

            Intent broadcast = new Intent();
            broadcast.setAction("payment_succeed");
            broadcast.putExtra("h14", mOrderId);
            // hw22 carries the real success flag, so a failed order (mSuccess false, mHint 1)
            // broadcasts false. A waiting screen for the same order id closes on this broadcast
            // either way.
            broadcast.putExtra("hw22", this.mOrderState.mSuccess);
            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
        }
    }

}
