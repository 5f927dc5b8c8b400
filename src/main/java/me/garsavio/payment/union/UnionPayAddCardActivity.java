/*
 * Collects a UnionPay card's phone number, card number, ID number and holder name, and supplies
 * the submit title, endpoint and request parameters through the hooks it overrides. The fields are
 * checked in a fixed order: phone, card number, ID, name. At the first failing field the method
 * shows a toast, opens the keyboard on that field and returns null instead of parameters.
 */
package me.garsavio.payment.union;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.payment.LayoutIds;
import me.garsavio.payment.order2.OrderTypes;
import me.garsavio.common.utils.DisplayUtils;

@URLRegister(url = "garsavio://pay/union/add_card")
@ContentView(idStr = "activity_union_main")
public class UnionPayAddCardActivity extends UnionPayActivity {

    @ViewBinding(idStr = "add_union_card_edittext_id_num")
    protected EditText mIdText;
    @ViewBinding(idStr = "add_union_card_edittext_card_num")
    protected EditText mCardNumText;
    @ViewBinding(idStr = "add_union_card_edittext_card_name")
    protected EditText mCardNameText;
    @ViewBinding(idStr = "add_union_card_edittext_telephone")
    protected EditText mMobileText;

    @Override
    protected int getContentLayout() {
        return LayoutIds.view_union_add_card;
    }
    
    @Override
    protected void initContentViews(View view) {
    }
    
    @Override
    protected String getPayHint() {
        // The hint text comes from the card info held by the base class.
        return mUserUnionCardInfo.getNormalPayHint();
    }

    @Override
    protected String getSubmitTitle() {
        return "确认提交";
    }

    @Override
    protected String getSubmitUrl() {
        return "/ssl/api/vip/paid/unionpay";
    }

    @Override
    protected String[] getSubmitParams() {
        // Every value is trimmed first, so a field holding only spaces counts as empty below.
        String cardNumber = mCardNumText.getText().toString().trim();
        String cellPhone = mMobileText.getText().toString().trim();
        String idCard = mIdText.getText().toString().trim();
        String cardName = mCardNameText.getText().toString().trim();

        boolean ok = true;

        if (TextUtils.isEmpty(cellPhone)) {
            ok = false;
            showToast("请输入手机号");
            DisplayUtils.showSoftKeyBoard(this, mMobileText);
        } else if (!TextUtils.isDigitsOnly(cellPhone) || cellPhone.length() != 11) {
            ok = false;
            showToast("手机号应为11位数字");
            DisplayUtils.showSoftKeyBoard(this, mMobileText);
        }

        // Returning at each failed check means only one toast appears, and the keyboard opens on
        // the earliest invalid field even when later fields are also wrong.
        if (!ok) {
            return null;
        }

        // The card number has no length rule. isDigitsOnly returns true for an empty string, which
        // is why emptiness is tested separately.
        if (TextUtils.isEmpty(cardNumber) || !TextUtils.isDigitsOnly(cardNumber)) {
            ok = false;
            showToast("请输入有效的卡号");
            DisplayUtils.showSoftKeyBoard(this, mCardNumText);
        }

        if (!ok) {
            return null;
        }

        // The ID number is checked only for length 18, so non-digit characters pass.
        if (TextUtils.isEmpty(idCard) || idCard.length() != 18) {
            ok = false;
            showToast("请输入身份证号");
            DisplayUtils.showSoftKeyBoard(this, mIdText);
        }

        if (!ok) {
            return null;
        }

        if (TextUtils.isEmpty(cardName)) {
            ok = false;
            showToast("请输入开户姓名");
            DisplayUtils.showSoftKeyBoard(this, mCardNameText);
        }

        if (!ok) {
            return null;
        }

        // The parameters form a flat key/value array: even indexes hold names and odd indexes
        // their values. mOrderId and mOrderType come from the base class.
        return new String[] {
                "order_id", mOrderId,
                "order_type", OrderTypes.getOrderType(mOrderType),
                "cellphone", cellPhone,
                "card_num", cardNumber,
                "card_name", cardName,
                "id_card", idCard
        };
    }

}
