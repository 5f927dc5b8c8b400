/*
 * Shows the payment choices the server offers for a set of goods, then hands order creation and
 * payment to GarsavioPayment. The call order is: setGarsavioGoods and setPayListener, then start
 * after the views are bound. start hides the main view and queries payment information.
 * onQueryPaymentInfoReturn reveals and configures the views. The pay button attaches a platform
 * object and creates the order. The final order status reaches onCheckOrderStatusReturn, which
 * reports success to the listener only for "s".
 */
package me.garsavio.payment;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import me.garsavio.base.fragment.CYDoctorNetworkFragment;
import me.garsavio.base.image.WebImageView;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.payment.activity.WechatPayHelper;
import me.garsavio.payment.order2.Goods;
import me.garsavio.payment.order2.OrderInfo;
import me.garsavio.payment.order2.PaymentInfo;
import me.garsavio.payment.platform.AlipayPayment;
import me.garsavio.payment.platform.BalancePayment;
import me.garsavio.payment.platform.ComboPayment;
import me.garsavio.payment.platform.WeixinPayment;
import me.garsavio.payment.union.UnionPayProvider;

/**
 * This uses the same layout as PaymentFragment44, but order creation and payment are left to
 * GarsavioPayment.
 */
@ContentView(idStr = "fragment_payment_520")
public class PaymentFragment500 extends CYDoctorNetworkFragment implements GarsavioPaymentCallback {
    @ViewBinding(idStr = "payment_view_main")
    View mMainView;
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
    @ViewBinding(idStr = "payment_button_pay")
    Button mPayButton;

    @ViewBinding(idStr = "payment_layout_remain_times")
    View mRemainTimesPayView;
    @ViewBinding(idStr = "payment_remain_times_imageview_icon")
    WebImageView mRemainTimesPayImageView;
    @ViewBinding(idStr = "payment_remain_times_textview_detail")
    TextView mRemainTimesPayDetailView;
    @ViewBinding(idStr = "payment_radiobutton_remain_times")
    RadioButton mRemainTimesPayRadioButton;

    /**
     * Null-checked only in onQueryPaymentInfoReturn; onCheckOrderStatusReturn calls it directly,
     * so it must be set before a payment completes.
     */
    private PaymentListener mPayListener;
    /**
     * Created in start(), so the pay button must not be used before start has run.
     */
    private GarsavioPayment mGarsavioPayment;
    private Goods mGarsavioGoods;

    @ClickResponder(idStr = "payment_button_pay")
    protected void onPayButtonClick(View view) {
        // The first checked button decides the platform object. If none is checked, no order is
        // created.
        if (mBalanceRadioButton.isChecked()) {
            mGarsavioPayment.setPaymentMethod(getActivity(), new BalancePayment());
            mGarsavioPayment.createOrder(this);
        } else if (mWeixinRadioButton.isChecked()) {
            mGarsavioPayment.setPaymentMethod(getActivity(), new WeixinPayment());
            mGarsavioPayment.createOrder(this);
        } else if (mUnionPayRadioButton.isChecked()) {
            mGarsavioPayment.setPaymentMethod(getActivity(), new UnionPayProvider());
            mGarsavioPayment.createOrder(this);
        } else if (mAlipayRadioButton.isChecked()) {
            mGarsavioPayment.setPaymentMethod(getActivity(), new AlipayPayment());
            mGarsavioPayment.createOrder(this);
        } else if (mRemainTimesPayRadioButton.isChecked()) {
            mGarsavioPayment.setPaymentMethod(getActivity(), new ComboPayment());
            mGarsavioPayment.createOrder(this);
        }
    }

    @Override
    public void onCheckOrderStatusReturn(String result) {
        // Only the exact string "s" counts as success; null or any other value is reported as
        // failure.
        if ("s".equals(result)) {
            mPayListener.onPaymentReturn(true);
        } else {
            mPayListener.onPaymentReturn(false);
        }
    }

    @Override
    public void onCreateOrderReturn(boolean result, OrderInfo orderInfo) {

    }

    @Override
    public void onPaymentReturn(boolean result) {

    }

    @Override
    public void onQueryPaymentInfoReturn(boolean result, PaymentInfo paymentInfo) {
        // The listener is told of the query result before any view changes, even when paymentInfo
        // is null.
        if (mPayListener != null) {
            mPayListener.onQueryPaymentInfoReturn(result, paymentInfo);
        }
        // With null info the main view stays hidden, because start() hid it.
        if (paymentInfo != null) {
            mMainView.setVisibility(View.VISIBLE);
            mBalancepayView.setVisibility(paymentInfo.paidByBalance ? View.VISIBLE : View.GONE);
            // Unavailable platforms are only hidden here; a view the layout shows stays visible
            // unless its platform is missing.
            if (paymentInfo.payPlatforms.alipay == null) {
                mAlipayView.setVisibility(View.GONE);
            }
            if (paymentInfo.payPlatforms.unionpay == null) {
                mUnionPayView.setVisibility(View.GONE);
            }
            if (paymentInfo.payPlatforms.weixinPay == null || !WechatPayHelper.isWXAppSupported(getActivity())) {
                mWeixinpayView.setVisibility(View.GONE);
            }

            // Balance is preselected when the order is paid by balance. Otherwise Alipay is
            // checked only if it is offered.
            if (paymentInfo.paidByBalance) {
                mBalanceRadioButton.setChecked(true);
            } else {
                mAlipayRadioButton.setChecked(paymentInfo.payPlatforms.alipay != null);
            }
            // A combo with count 0 hides the row. A positive count shows it, loads its icon and
            // text, and checks its radio button after the preselection above.
            if (paymentInfo.comboPrivilege != null && paymentInfo.comboPrivilege.count > 0) {
                mRemainTimesPayView.setVisibility(View.VISIBLE);
                mRemainTimesPayImageView.setImageURL(paymentInfo.comboPrivilege.image, getActivity());
                mRemainTimesPayDetailView.setText(paymentInfo.comboPrivilege.text);
                mRemainTimesPayRadioButton.setChecked(true);
            } else {
                mRemainTimesPayView.setVisibility(View.GONE);
            }
        }
    }

    public void setGarsavioGoods(Goods goods) {
        mGarsavioGoods = goods;
    }

    public void setPayListener(PaymentListener listener) {
        mPayListener = listener;
    }

    /**
     * Call this after the views are bound and setGarsavioGoods has run. The main view stays hidden
     * until the query returns.
     */
    public void start() {
        // Hidden until onQueryPaymentInfoReturn gets non-null info.
        mMainView.setVisibility(View.GONE);
        mGarsavioPayment = new GarsavioPayment();
        mGarsavioPayment.setPaymentCallback(this);
        mGarsavioPayment.setGoods(mGarsavioGoods);
        mGarsavioPayment.queryPaymentInfo(this);
    }
}
