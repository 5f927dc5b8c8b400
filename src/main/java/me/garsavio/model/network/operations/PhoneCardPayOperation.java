/*
 * Posts the order id, card number, card password and amount as a form body, and parses the answer
 * into a PhoneCardPayResult whose success and error_msg tell whether the card was taken.
 */
package me.garsavio.model.network.operations;

import me.garsavio.json.JsonModel;
import me.garsavio.model.network.OperationCallback;

/**
 * Pays a recharge order with a phone card's number and password.
 */
public final class PhoneCardPayOperation extends BaseRequest {
    private final String mCardNum;
    private final String mCardPwd;
    private final int mAmount;
    private final String mOrderId;

    public PhoneCardPayOperation(String cardNum, String cardPwd, int amount, String orderId, OperationCallback callback) {
        super(callback);
        mCardNum = cardNum;
        mCardPwd = cardPwd;
        mAmount = amount;
        mOrderId = orderId;
    }

    @Override
    public String buildUrlQuery() {
        return "/api/v5/order/phone_card_pay/";
    }

    @Override
    protected String[] getPostData() {
        // Operation form-encodes these values; the amount goes as decimal text, so 30 becomes
        // "30".
        return new String[]{"order_id", mOrderId, "card_num", mCardNum, "card_pwd", mCardPwd,
                "amount", String.valueOf(mAmount)};
    }

    @Override
    protected JsonModel prepareResultObject() {
        return new PhoneCardPayResult();
    }
}
