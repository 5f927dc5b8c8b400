/*
 * Screen that sells one health-record item. It shows the price passed in the intent and starts
 * with Alipay shown and checked and balance pay hidden. It then asks UserVipInfoManager for the
 * user's account data, and RemoteBalanceCallback uses that data to reveal balance pay and either
 * select it or mark it unsupported. The buy click turns the fragment's selected type into a
 * payment platform and hands an EhrRecordGoods for mEhrId to GarsavioPayment, which reports back
 * through PaymentResultCallback.
 */
package me.garsavio.family_doctor.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.usercenter.UserVipInfoManager;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.payment.GarsavioPayment;
import me.garsavio.payment.platform.AlipayPayment;
import me.garsavio.payment.platform.BalancePayment;
import me.garsavio.payment.platform.PaymentPlatform;
import me.garsavio.payment.platform.WeixinPayment;
import me.garsavio.payment.union.UnionPayProvider;

/**
 * 购买添加健康档案页面。
 */
@ContentView(idStr = "activity_add_ehr_pay")
public class AddEhrPayActivity extends CYSupportNetworkActivity {

	@ViewBinding(idStr = "buy_add_ehr_textview_price")
	TextView mPriceView;

	@ViewBinding(idStr = "add_ehr_pay_fragment")
	PaymentFragment mPaymentFragment;

	@ViewBinding(idStr = "add_ehr_pay_button_buy")
	Button mPayButton;

	// 健康档案项目的单价
	@IntentArgs(key="g9")
	double mPrice;

	// 健康档案id
	@IntentArgs(key="ehr_id")
	String mEhrId;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		this.setTitle(this.getString(R.string.buy_service));
		// price_format is filled with the double mPrice, which stays 0.0 when the intent carries
		// no price extra.
		this.mPriceView.setText(this.getString(R.string.price_format, this.mPrice));
		// Alipay is checked as the default. If RemoteBalanceCallback later checks balance, balance
		// wins, because getPaymentType tests it first.
		this.mPaymentFragment.showAlipay(true, true);
		this.mPaymentFragment.showUnionPay(false);
		this.mPaymentFragment.showWeinxinPay(false);
		this.mPaymentFragment.showBalancePay(false);

		// RemoteBalanceCallback reads mPrice and mPaymentFragment, so both are set up above before
		// this request is sent.
		UserVipInfoManager.getInstance().
			getRemoteData(this, new RemoteBalanceCallback(this));
	}

	@ClickResponder(idStr = "add_ehr_pay_button_buy")
	protected void onBuyButtonClick(View btn) {
		GarsavioPayment payment = new GarsavioPayment();

		EhrRecordGoods goods = new EhrRecordGoods(this.mEhrId);
		PaymentPlatform platform = null;
		// 1: 余额, 2: 支付宝, 3: 微信, 4: 银联
		switch (this.mPaymentFragment.getPaymentType()) {
			case 1:
				platform = new BalancePayment();
				break;
			case 2:
				platform = new AlipayPayment();
				break;
			case 3:
				platform = new WeixinPayment();
				break;
			case 4:
				platform = new UnionPayProvider();
				break;
			// Type 0 means nothing is selected, so the method returns without creating an order or
			// showing a message.
			default:
				return;
		}
		// createOrder is called last, once the goods, platform and result callback are set on the
		// payment.
		payment.setGoods(goods);
		payment.setPaymentMethod(this, platform);
		payment.setPaymentCallback(new PaymentResultCallback(this));
		payment.createOrder(this);
	}
}
