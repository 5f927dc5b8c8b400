/*
 * Screen for topping up with a prepaid phone card. Each tap on recharge either creates an order
 * for mAmount or pays against the order already created. CreateOrderCallback stores mOrderId and
 * calls pay, PayCallback calls checkPayResult on success, and CheckResultCallback either repeats
 * the check or shows the dialog that finishes the screen. The card number is saved on each tap and
 * restored on creation.
 */
package me.garsavio.payment.PhoneCard;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.network.operations.CheckPayResultOperation;
import me.garsavio.model.network.operations.CreateOrderOperation;
import me.garsavio.model.network.operations.OrderType;
import me.garsavio.model.network.operations.PhoneCardPayOperation;
import me.garsavio.payment.StringIds;
import me.garsavio.common.utils.DisplayUtils;

@ContentView(idStr = "activity_recharge_phone_pay")
public class RechargePhonePayActivity extends CYSupportNetworkActivity {

    @ViewBinding(idStr = "rechargephonepay_tv_info")
    TextView mInfoView;

    @ViewBinding(idStr = "rechargephonepay_et_card_num")
    EditText mCardNumView;

    @ViewBinding(idStr = "rechargephonepay_et_card_pwd")
    EditText mCardPwdView;

    @IntentArgs(key = "hp18")
    int mAmount;

    /**
     * Null until an order is created. Once set, later taps pay against it instead of creating a
     * new order.
     */
    String mOrderId;

    final void checkPayResult(String str) {
        // Shows the dialog under the tag that CheckResultCallback dismisses on success.
        showDialog(StringIds.recharge_check_result, "DIALOG_CHECKING");
        CheckResultCallback callback = new CheckResultCallback(this, getApplication(), str);
        CheckPayResultOperation operation = new CheckPayResultOperation(str, callback);
        operation.sendOperation(getScheduler());
    }

    private void createOrder() {
        CreateOrderCallback callback = new CreateOrderCallback(this, getApplication());
        CreateOrderOperation operation = new CreateOrderOperation(OrderType.PHONECARD_PAY, mAmount, callback);
        getScheduler().sendBlockOperation(this, operation, getString(StringIds.creating_order));
    }

    final void pay(String str) {
        String cardNum = mCardNumView.getText().toString();
        String cardPwd = mCardPwdView.getText().toString();
        // An empty field stops here with a toast and opens the keyboard on the first empty field.
        // The order id is kept so the user can retry.
        if (TextUtils.isEmpty(cardNum)) {
            showToast("请输入充值卡卡号");
            DisplayUtils.showSoftKeyBoard(this, mCardNumView);
        } else if (TextUtils.isEmpty(cardPwd)) {
            showToast("请输入充值卡密码");
            DisplayUtils.showSoftKeyBoard(this, mCardPwdView);
        } else {
            PayCallback callback = new PayCallback(this, getApplication(), str);
            PhoneCardPayOperation operation = new PhoneCardPayOperation(cardNum, cardPwd, mAmount, str, callback);
            getScheduler().sendBlockOperation(this, operation, getString(StringIds.submitting));
        }
    }


    @Override
    protected void onContinueCreate(Bundle bundle) {
        super.onContinueCreate(bundle);
        setTitle(StringIds.recharge_phone_pay_title);
        mInfoView.setText(Html.fromHtml(getString(StringIds.recharge_phone_pay_info)));
        // Prefills the card number saved on the last recharge tap; the password is not stored.
        mCardNumView.setText(PreferenceUtils.getPreference(this, "me.garsavio.model.app.PK.KEY_RECHARGE_PHONE_CARD_NUM"));
    }

    @ClickResponder(idStr = "rechargephonepay_btn_recharge")
    void onRechargeClicked(View view) {
        // The number is saved before validation, so even an empty number is stored.
        PreferenceUtils.set(this, "me.garsavio.model.app.PK.KEY_RECHARGE_PHONE_CARD_NUM", mCardNumView.getText().toString());
        if (mOrderId == null) {
            createOrder();
        } else {
            pay(mOrderId);
        }
    }
}
