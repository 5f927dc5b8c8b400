/*
 * Payment method picker. Each method has a row that callers show or hide and a radio button whose
 * checked state decides what getPaymentType returns. Host screens set visibility and the default
 * selection when they start, then read the selected type when their pay button is clicked. Balance
 * has an extra row that showBalanceSupport swaps in place of the normal balance row;
 * RemoteBalanceCallback uses it when the price exceeds the balance.
 */
package me.garsavio.family_doctor.payment;

import android.view.View;
import android.widget.RadioButton;

import me.garsavio.base.fragment.CYDoctorNetworkFragment;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;

/**
 * 支付方式选择fragment。
 *
 */
@ContentView(id = R.layout.fragment_payment)
public class PaymentFragment extends CYDoctorNetworkFragment {
	@ViewBinding(id = R.id.payment_layout_balance)
	View mBalancepayView;

	@ViewBinding(id = R.id.payment_radiobutton_balance)
	RadioButton mBalanceRadioButton;

	@ViewBinding(id = R.id.payment_layout_balance_unsupport)
	View mBalanceUnsupportView;

	@ViewBinding(id = R.id.payment_layout_alipay)
	View mAlipayView;

	@ViewBinding(id = R.id.payment_radiobutton_alipay)
	RadioButton mAlipayRadioButton;

	@ViewBinding(id = R.id.payment_layout_unionpay)
	View mUnionPayView;

	@ViewBinding(id = R.id.payment_radiobutton_unionpay)
	RadioButton mUnionPayRadioButton;

	@ViewBinding(id = R.id.payment_layout_weixin)
	View mWeixinpayView;

	@ViewBinding(id = R.id.payment_radiobutton_weixin)
	RadioButton mWeixinRadioButton;

	@ViewBinding(id = R.id.payment_layout_phone_charge_card)
	View mPhoneChargeCardView;

	@ViewBinding(id = R.id.payment_radiobutton_phone_charge_card)
	RadioButton mPhoneChargeCardRadioButton;

	/**
	 * Only the checked state changes; the balance row may still be hidden.
	 */
	public void checkBalance(boolean bool) {
		this.mBalanceRadioButton.setChecked(bool);
	}

	/**
	 * @return 1: 余额, 2: 支付宝, 3: 微信, 4: 银联, 0: 未选择
	 */
	public int getPaymentType() {
		// Buttons are tested in a fixed order and the first checked one wins, so balance and
		// Alipay both checked gives 1. Nothing checked gives 0, and the phone charge card button
		// is never consulted.
		return mBalanceRadioButton.isChecked() ?
				1 :
					mAlipayRadioButton.isChecked() ? 2 :
						mWeixinRadioButton.isChecked() ? 3 :
							mUnionPayRadioButton.isChecked() ? 4 : 0;
	}

	@Override
	public void hide() {
		this.getView().setVisibility(View.GONE);
	}

	/**
	 * Hiding a row does not uncheck its radio button, so a hidden method can still be returned by
	 * getPaymentType.
	 */
	public void hideAllPayMethod() {
		this.mAlipayView.setVisibility(View.GONE);
		this.mBalancepayView.setVisibility(View.GONE);
		this.mPhoneChargeCardView.setVisibility(View.GONE);
		this.mWeixinpayView.setVisibility(View.GONE);
		this.mBalanceUnsupportView.setVisibility(View.GONE);
		this.mUnionPayView.setVisibility(View.GONE);
	}

	@Override
	public void show() {
		this.getView().setVisibility(View.VISIBLE);
	}

	public void showAlipay(boolean isShow) {
		this.mAlipayView.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}
	/**
	 * The checked flag is applied whatever isShow is, so Alipay can be selected while its row is
	 * hidden.
	 */
	public void showAlipay(boolean isShow, boolean checked){
		this.showAlipay(isShow);
		this.mAlipayRadioButton.setChecked(checked);
	}

	/**
	 * Unlike showBalanceSupport, this leaves the unsupported row as it is.
	 */
	public void showBalancePay(boolean isShow) {
		this.mBalancepayView.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

	/**
	 * Exactly one of the two balance rows is visible after this call: true shows the normal row,
	 * false the unsupported one. The balance button's checked state is not touched.
	 */
	public void showBalanceSupport(boolean isSupport) {
		this.mBalancepayView.setVisibility(isSupport ? View.VISIBLE : View.GONE);
		this.mBalanceUnsupportView.setVisibility(isSupport ? View.GONE : View.VISIBLE);
	}

	public void showPhoneeChargeCardPay(boolean isShow) {
		this.mPhoneChargeCardView.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

	public void showUnionPay(boolean isShow) {
		this.mUnionPayView.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

	public void showWeinxinPay(boolean isShow) {
		this.mWeixinpayView.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

}
