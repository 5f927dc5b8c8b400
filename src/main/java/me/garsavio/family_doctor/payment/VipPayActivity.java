/*
 * Checkout for opening or upgrading a membership level passed in as a VipType extra. It shows the
 * level name, prefixed with the upgrade word when the upgrade flag is set, and the price minus any
 * discount. It starts with Alipay shown and checked and the other methods hidden, then requests
 * account data with VipBalanceCheckCallback. The pay click builds a GarsavioPayment for
 * PersonalDoctorVipGoods of that type, with the chosen platform and VipPayResultListener.
 */
package me.garsavio.family_doctor.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.usercenter.UserVipInfoManager;
import me.garsavio.family_doctor.vip.VipType;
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
 * 高级会员开通和升级（使用第三方付款）。
 *
 */
@ContentView(id = R.layout.activity_vip_pay)
public class VipPayActivity extends CYSupportNetworkActivity {
	@ViewBinding(id = R.id.vip_pay_tv_name)
	TextView mNameView;

	@ViewBinding(id = R.id.vip_pay_tv_money)
	TextView mMoneyView;

	@ViewBinding(id = R.id.vip_pay_tv_pay)
	TextView mPayButton;

	@ViewBinding(id = R.id.vip_pay_fragment_payment)
	PaymentFragment mPaymentFragment;

	@IntentArgs(key = "z13")
	VipType mVipType;

	@IntentArgs(key = "c4")
	boolean mIsUpgrade = false;

	@IntentArgs(key = "g9")
	double mDiscountPrice;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		this.setTitle(R.string.vip_pay_title);

		// mVipType has to come from the intent, since both of these lines read it.
		this.mNameView.setText((mIsUpgrade ? "升级" : "") + this.mVipType.name);
		// The int cast cuts the difference toward zero, so a price of 99.9 with a discount of 10
		// shows 89. With no discount extra, the full price is shown.
		this.mMoneyView.setText("" + (int)(mVipType.price - mDiscountPrice));

		// Same starting options as AddEhrPayActivity: Alipay shown and checked, UnionPay, WeChat
		// and balance hidden.
		this.mPaymentFragment.showAlipay(true, true);
		this.mPaymentFragment.showUnionPay(false);
		this.mPaymentFragment.showWeinxinPay(false);
		this.mPaymentFragment.showBalancePay(false);

		UserVipInfoManager.getInstance().getRemoteData(this, new VipBalanceCheckCallback(this));
	}

	@ClickResponder(id=R.id.vip_pay_tv_pay)
	protected void onPayClick(View v){
		GarsavioPayment payment = new GarsavioPayment();

		PersonalDoctorVipGoods goods = new PersonalDoctorVipGoods(this.mVipType.type);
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
			// No selection returns before any order is made.
			default:
				return;
		}
		// createOrder is called last, once goods, platform and VipPayResultListener are set on the
		// payment.
		payment.setGoods(goods);
		payment.setPaymentMethod(this, platform);
		payment.setPaymentCallback(new VipPayResultListener(this));
		payment.createOrder(this);
	}
}
