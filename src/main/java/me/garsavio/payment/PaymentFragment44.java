/*
 * Lets the user choose how to pay for one order and then launches that payment: Alipay through its
 * app or a wap activity, union pay through an activity, WeChat through a helper, or the balance
 * through an operation the host builds. Before any launch, startPayment asks the PaymentHost
 * whether the chosen method may go ahead. The outcomes come back through several channels:
 * activity results, the Alipay listener and two broadcasts. On success each of them runs
 * checkOrderStatus, which confirms the order with the server. On failure each calls
 * mPaymentListener.onPaymentReturn(false). The host must therefore set the listener and the order
 * id before paying, and call refreshView once the views are bound.
 */
package me.garsavio.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.base.fragment.CYDoctorNetworkFragment;
import me.garsavio.g7anno.annotation.BroadcastResponder;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.network.operations.BalancePayResult;
import me.garsavio.model.network.operations.CheckOrderStatusOperation;
import me.garsavio.family_doctor.R;
import me.garsavio.payment.activity.PayViaWapActivity;
import me.garsavio.payment.activity.WechatPayHelper;
import me.garsavio.payment.order2.OrderType;
import me.garsavio.payment.order2.OrderTypes;
import me.garsavio.payment.order.WeixinPrepayResult;
import me.garsavio.payment.union.UnionPayActivity;
import me.garsavio.widget.dialog.AlertDialogFragment;

@ContentView(idStr = "fragment_payment_520")
public class PaymentFragment44 extends CYDoctorNetworkFragment implements AlipayListener {
    private static final String PHONE_PAY_FAILD_DIALOG_TAG = "phone_pay_faild";

    public static final String PAY_METHOD_BALANCE = "balance";
    public static final String PAY_METHOD_UNICOM = "unicom";
    public static final String PAY_METHOD_CHINA_MOBILE = "mobile";
    public static final String PAY_METHOD_TELECOM = "telecom";
    public static final String PAY_METHOD_UNICOM_WO = "unicomwo";
    public static final String PAY_METHOD_UNIONPAY = "unionpay";
    public static final String PAY_METHOD_ALIPAY = "alipay";
    public static final String PAY_METHOD_WEIXIN = "weixin";

    /**
     * These codes go into mCurPayMethod and to the host's onCheckPaymentPrerequisite. gotoPay acts
     * only on ALIPAY, UNION_PAY, GARSAVIO_BALANCE_PAY and WEIXIN_PAY; any other value matches no
     * branch.
     */
    public static final int PHONE_PAY = 3;
    public static final int ALIPAY = 1;
    public static final int UNION_PAY = 2;
    public static final int GARSAVIO_BALANCE_PAY = 5;
    public static final int WEIXIN_PAY = 6;

    @ViewBinding(idStr = "payment_layout_weixin")
    View mWeixinpayView;
    @ViewBinding(idStr = "payment_layout_alipay")
    View mAlipayView;
    @ViewBinding(idStr = "payment_radiogroup_all")
    RadioGroup mPaymentGroup;
    @ViewBinding(idStr = "payment_layout_balance")
    View mBalancepayView;
    @ViewBinding(idStr = "payment_layout_unionpay")
    View mUnionPayView;
    @ViewBinding(idStr = "payment_radiobutton_weixin")
    RadioButton mWeixinRadioButton;
    @ViewBinding(idStr = "payment_radiobutton_alipay")
    RadioButton mAlipayRadioButton;
    @ViewBinding(idStr = "payment_radiobutton_unionpay")
    RadioButton mUnionPayRadioButton;
    @ViewBinding(idStr = "payment_radiobutton_balance")
    RadioButton mBalanceRadioButton;
    @ViewBinding(idStr = "payment_phonepay_textview_detail")
    TextView mPhonePayDetailView;
    @ViewBinding(idStr = "payment_button_pay")
    Button mPayButton;

    protected static final String DIALOG_SUBMITING = "paying";

    /**
     * Handed as an int to AlipayClient, and as its decimal string under "g9" to the wap activity.
     */
    protected int mPayAmount = 0;
    protected int mCost = 0;
    /**
     * An empty id makes needCreateNewOrder return true. Incoming broadcasts are matched against
     * this id, so a payment result for any other order is ignored.
     */
    protected String mOrderId = "";
    protected String mOrderTitle = "";
    protected OrderType mOrderType = OrderType.ORDER_TYPE_PROBLEM;
    protected boolean mPayByBalance = false;
    /**
     * Starts at ALIPAY. onPayButtonClick overwrites it only when a radio button is checked, so
     * with none checked the last value set, here or by setCurPayMethod, is used.
     */
    protected int mCurPayMethod = ALIPAY;
    /**
     * These three flags start true; their setters AND the caller's value with resource switches,
     * and refreshView and isShowPayButton read them.
     */
    protected boolean mCanShowAliPay = true;
    protected boolean mCanShowUnionPay = true;
    protected boolean mCanShowWeixinPay = true;
    /**
     * Forwarded to UnionPayActivity under "hw23".
     */
    protected boolean mNeedSuccBroadcast = true;
    /**
     * Must be set through setWeixinPrepayInfo before a WEIXIN_PAY launch, because gotoPay hands it
     * to WechatPayHelper.
     */
    protected WeixinPrepayResult mPrepayInfo;

    /**
     * Dereferenced with no null check in startPayment, payByBalance and every failure path, so
     * setOnPaymentListener must run before any payment starts.
     */
    PaymentHost mPaymentListener = null;
    private AlertDialogFragment mPhonePayFailedDialog;

    private void gotoPay() {
        switch (mCurPayMethod) {
            case ALIPAY:
                // When the Alipay app is present, payment runs in-process and reports back through
                // onAliPayReturn, since this fragment is the AlipayListener. Otherwise the wap
                // activity is started with request code 67, and onActivityResult handles its
                // result.
                if (AlipayClient.isAlipayInstalled(getActivity())) {
                    AlipayClient alipay = new AlipayClient(getActivity(), mOrderId, mOrderTitle, mPayAmount, this);
                    alipay.pay();
                } else {
                    NV.or(this, 67, PayViaWapActivity.class, "g9", String.valueOf(mPayAmount), "z0", mOrderId, "z4", 0, "d5",
                            mOrderTitle);
                }
                break;
            case GARSAVIO_BALANCE_PAY:
                payByBalance();
                break;
            case UNION_PAY:
                // Started without a request code. The order id goes under "h14", the same key
                // paymentReturned(Context, Intent) reads from the "payment_succeed" broadcast.
                NV.o(this, UnionPayActivity.class, "h14", mOrderId, "hw19", mOrderType, "hw23", mNeedSuccBroadcast);
                break;
            case WEIXIN_PAY:
                if (WechatPayHelper.isWXAppSupported(getActivity())) {
                    WechatPayHelper helper = new WechatPayHelper(getActivity(), mPrepayInfo);
                    helper.pay();
                } else {
                    // In this case the host is not notified; the user only sees a toast.
                    showToast("不支持微信支付");
                }
                break;
        }
    }

    /**
     * True when at least one method is usable. For example, with all three platform flags false
     * and mPayByBalance true, it still returns true.
     */
    private boolean isShowPayButton() {
        return mCanShowAliPay || mCanShowUnionPay || mCanShowWeixinPay || mPayByBalance;
    }

    /**
     * A null result and an unsuccessful one are both reported as failure.
     */
    protected void balancePaymentReturned(Object result) {
        BalancePayResult payResult = (BalancePayResult) result;
        paymentReturned(payResult != null && payResult.succeed, "");
    }

    /**
     * The order type is mapped through OrderTypes.getOrderType before sending. The progress dialog
     * is shown under the tag "checking", and CheckPaymentCallback44 receives the reply.
     */
    public void checkOrderStatus() {
        ProgressDialogFragment dlg = new ProgressDialogFragment();
        dlg.setTitle(getString(StringIds.redirecting_back));
        showDialogAllowingStateLoss(dlg, "checking");
        CheckOrderStatusOperation checkOrder = new CheckOrderStatusOperation(mOrderId, OrderTypes.getOrderType(mOrderType), new CheckPaymentCallback44(this));
        checkOrder.sendOperation(getScheduler());
    }

    @Override
    public void hide() {
        getView().setVisibility(View.GONE);
    }

    // 判断是否需要创建新的订单
    public boolean needCreateNewOrder() {
        // A null id also counts as empty here.
        if (TextUtils.isEmpty(mOrderId)) {
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 67 is the request code gotoPay uses for the wap activity. RESULT_OK leads to a server
        // check rather than direct success. Any other code, including a cancel, is reported as
        // failure.
        if (requestCode == 67) {
            if (resultCode == Activity.RESULT_OK) {
                checkOrderStatus();
            } else {
                mPaymentListener.onPaymentReturn(false);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAliPayReturn(boolean result) {
        // Success from the client is not passed straight to the host; the order is first confirmed
        // with the server.
        if (result) {
            checkOrderStatus();
        } else {
            mPaymentListener.onPaymentReturn(false);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @ClickResponder(idStr = "payment_button_pay")
    protected void onPayButtonClick(View view) {
        // Checked in order: balance, union pay, Alipay, WeChat. The first checked button decides
        // the method.
        if (mBalanceRadioButton.isChecked()) {
            mCurPayMethod = GARSAVIO_BALANCE_PAY;
        } else if (mUnionPayRadioButton.isChecked()) {
            mCurPayMethod = UNION_PAY;
        } else if (mAlipayRadioButton.isChecked()) {
            mCurPayMethod = ALIPAY;
        } else if (mWeixinRadioButton.isChecked()) {
            mCurPayMethod = WEIXIN_PAY;
        }
        startPayment();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The pay button's state is recomputed on every resume, because the availability flags may
        // have changed while the fragment was paused.
        mPayButton.setEnabled(isShowPayButton());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @BroadcastResponder(action = "me.garsavio.Common.Modules.Payment.GarsavioPayment.ACTION_PAYMENT_RESULT")
    public void onWeixinPayReturn(Context context, Intent data) {
        // A missing result extra reads as false, so it is treated as failure.
        Boolean result = data.getBooleanExtra("me.garsavio.Common.Modules.Payment.GarsavioPayment.KEY_PAYMENT_RESULT", false);
        String orderId = data.getStringExtra("me.garsavio.Common.Modules.Payment.GarsavioPayment.KEY_ORDER_ID");
        // Broadcasts for other orders are dropped with no callback.
        if (orderId.equals(mOrderId)) {
            if (result) {
                checkOrderStatus();
            } else {
                mPaymentListener.onPaymentReturn(false);
            }
        }
    }

    /**
     * The host supplies the operation, and BalancePayCallback44 receives its reply. The progress
     * dialog is shown under the tag "pay".
     */
    public void payByBalance() {
        ProgressDialogFragment dlg = new ProgressDialogFragment();
        dlg.setTitle(getString(StringIds.submitting));
        showDialog(dlg, "pay");

        mPaymentListener.getBalancePayOperation(new BalancePayCallback44(this)).sendOperation(getScheduler());
    }

    @BroadcastResponder(action = "payment_succeed")
    public void paymentReturned(Context context, Intent data) {
        // "h14" carries the order id and "hw22" the success flag, which defaults to false when
        // absent.
        String orderId = data.getStringExtra("h14");
        if (orderId.equals(mOrderId)) {
            if (data.getBooleanExtra("hw22", false)) {
                checkOrderStatus();
            } else {
                mPaymentListener.onPaymentReturn(false);
            }
        }
    }

    /**
     * Dismisses the dialog tagged DIALOG_SUBMITING, then confirms success with the server or
     * reports failure to the host.
     */
    public void paymentReturned(boolean result, String msg) {
        dismissDialog(DIALOG_SUBMITING);
        if (result) {
            checkOrderStatus();
        } else {
            mPaymentListener.onPaymentReturn(result);
        }
    }

    /**
     * Unlike the setters, this method does not null-check the views, so it must run after binding.
     */
    public void refreshView() {
        if (mCanShowUnionPay) {
            mUnionPayView.setVisibility(View.VISIBLE);
        } else {
            mUnionPayView.setVisibility(View.GONE);
        }

        if (mCanShowAliPay) {
            mAlipayView.setVisibility(View.VISIBLE);
        } else {
            mAlipayView.setVisibility(View.GONE);
        }

        if (mCanShowWeixinPay) {
            mWeixinpayView.setVisibility(View.VISIBLE);
        } else {
            mWeixinpayView.setVisibility(View.GONE);
        }

        if (mPayByBalance) {
            mBalancepayView.setVisibility(View.VISIBLE);
        } else {
            mBalancepayView.setVisibility(View.GONE);
        }

        // The default selection prefers balance, then Alipay, then WeChat; union pay is never
        // preselected. If none of these is available, nothing is checked.
        if (mPayByBalance) {
            mBalanceRadioButton.setChecked(true);
        } else if (mCanShowAliPay) {  //默认支付宝
            mAlipayRadioButton.setChecked(true);
        } else if (mCanShowWeixinPay) {
            mWeixinRadioButton.setChecked(true);
        }

        if (!isShowPayButton()) {
            // The toast says that no payment method is available.
            showToast("没有可以使用的支付方式");
            mPayButton.setEnabled(false);
        } else {
            mPayButton.setEnabled(true);
        }
    }

    public void setCanShowAliPay(boolean show) {
        // Both conditions must hold. For example, show=true with R.bool.show_alipay false gives
        // false. Reading resources needs the fragment attached, while the view update is skipped
        // when the view is not yet bound.
        mCanShowAliPay = show && getResources().getBoolean(R.bool.show_alipay);
        if (mAlipayView != null) {
            mAlipayView.setVisibility(mCanShowAliPay ? View.VISIBLE : View.GONE);
        }
    }

    public void setCanShowUnionPay(boolean show) {
        mCanShowUnionPay = show && getResources().getBoolean(R.bool.show_unionpay);
        if (mUnionPayView != null) {
            mUnionPayView.setVisibility(mCanShowUnionPay ? View.VISIBLE : View.GONE);
        }
    }

    public void setCanShowWeixinPay(boolean show) {
        // WeChat additionally requires WechatPayHelper to report that the app is supported.
        mCanShowWeixinPay = show && getResources().getBoolean(R.bool.show_weixinpay) && WechatPayHelper.isWXAppSupported(getActivity());
        if (mWeixinpayView != null) {
            mWeixinpayView.setVisibility(mCanShowWeixinPay ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Lets a caller pick the method and call startPayment without going through the pay button.
     */
    public void setCurPayMethod(int method) {
        mCurPayMethod = method;
    }

    public void setNeedSuccBroadcast(boolean needBroadcast) {
        mNeedSuccBroadcast = needBroadcast;
    }

    public void setOnPaymentListener(PaymentHost listener) {
        mPaymentListener = listener;
    }

    private CompoundButton.OnCheckedChangeListener mPhoneBalanceCheckedChangeLisiener;

    public void setOnPhoneBalanceCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mPhoneBalanceCheckedChangeLisiener = listener;
    }

    public void setOrderId(String id) {
        mOrderId = id;
    }

    public void setOrderTitle(String title) {
        mOrderTitle = title;
    }

    public void setOrderType(OrderType type) {
        mOrderType = type;
    }

    public void setPayAmount(int amount) {
        mPayAmount = amount;
    }

    public void setPayByBalance(boolean pay) {
        mPayByBalance = pay;
    }

    public void setPayCost(int cost) {
        mCost = cost;
    }

    public void setWeixinPrepayInfo(WeixinPrepayResult info) {
        mPrepayInfo = info;
    }

    @Override
    public void show() {
        getView().setVisibility(View.VISIBLE);
    }

    /**
     * When the host's prerequisite check returns false, nothing is launched and no callback fires.
     */
    public void startPayment() {
        if (mPaymentListener.onCheckPaymentPrerequisite(mCurPayMethod)) {
            gotoPay();
        }
    }
}
