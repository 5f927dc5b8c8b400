/*
 * Variant of the union pay screen for paying with a new card. It swaps in the add-card layout, the
 * normal-pay hint, its own button title and endpoint, and it collects mobile number, card number,
 * ID number and card holder name instead of phone digits and a saved card. Loading, view
 * rebuilding, submission and the move to the waiting screen are inherited unchanged.
 */
package me.garsavio.payment.UnionPay;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.payment.af;

@ContentView(idStr = "activity_union_main")
@URLRegister(url = "garsavio://pay/union/add_card")
public class UnionPayAddCardActivity extends UnionPayActivity {

	@ViewBinding(idStr = "add_union_card_edittext_telephone")
	protected EditText mMobileText;

	@ViewBinding(idStr = "add_union_card_edittext_id_num")
	protected EditText mIdText;

	@ViewBinding(idStr = "add_union_card_edittext_card_name")
	protected EditText mCardNameText;

	@ViewBinding(idStr = "add_union_card_edittext_card_num")
	protected EditText mCardNumText;

	@Override
	protected int getContentLayout() {
		return af.view_union_add_card;
	}

	protected String getPayHint() {
		return this.mUserUnionCardInfo.getNormalPayHint();
	}

	protected String getSubmitTitle() {
		return "确认提交";
	}

	protected String getSubmitUrl() {
		return "/ssl/api/vip/paid/unionpay";
	}

	/**
	 * Left empty because the new-card form has no saved-card row to fill.
	 */
	protected void initContentViews(View aView) {
	}

	protected String[] getSubmitParams() {
		String cardNum = this.mCardNumText.getText().toString().trim();
		String mobile = this.mMobileText.getText().toString().trim();
		String idNum = this.mIdText.getText().toString().trim();
		String name = this.mCardNameText.getText().toString().trim();
		// Checks stop at the first failing field, toast, and raise the keyboard on that field. The
		// mobile number must be exactly 11 digits, the card number non-empty digits of any length,
		// the ID number exactly 18 characters of any kind, and the name non-empty. For example, a
		// 7-digit mobile number "1380000" fails the second check.
		if (TextUtils.isEmpty(mobile)) {
			this.showToast("请输入手机号");
			me.garsavio.d.g.a_2.showSoftKeyBoard(this, this.mMobileText);
		} else if (!TextUtils.isDigitsOnly(mobile) || mobile.length() != 11) {
			this.showToast("手机号应为11位数字");
			me.garsavio.d.g.a_2.showSoftKeyBoard(this, this.mMobileText);
		} else if (TextUtils.isEmpty(cardNum) || !TextUtils.isDigitsOnly(cardNum)) {
			this.showToast("请输入有效的卡号");
			me.garsavio.d.g.a_2.showSoftKeyBoard(this, this.mCardNumText);
		} else if (TextUtils.isEmpty(idNum) || idNum.length() != 18) {
			this.showToast("请输入身份证号");
			me.garsavio.d.g.a_2.showSoftKeyBoard(this, this.mIdText);
		} else if (TextUtils.isEmpty(name)) {
			this.showToast("请输入开户姓名");
			me.garsavio.d.g.a_2.showSoftKeyBoard(this, this.mCardNameText);
		} else {
			// Alternating key/value pairs for the POST. The full card and ID numbers are sent
			// here, since no saved card exists yet.
			return new String[]{"order_id", this.mOrderId,
					"order_type", me.garsavio.payment.d.d.getOrderType(this.mOrderType),
					"cellphone", mobile,
					"card_num", cardNum,
					"card_name", name,
					"id_card", idNum};
		}
		return null;
	}
}
