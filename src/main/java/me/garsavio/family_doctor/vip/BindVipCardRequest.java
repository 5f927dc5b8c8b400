/*
 * Sends a VIP card number to the card-binding path and turns the JSON reply into a VipBindResult
 * wrapped in an OperationResult. The constructor hands the callback to BaseRequest and keeps the
 * number. buildUrlQuery gives the path, getPostData gives the card_num pair, and
 * parseResponseString builds the result.
 */
package me.garsavio.family_doctor.vip;

import android.content.Context;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.operations.BaseRequest;

/**
 * 开通 VIP 卡请求
 * 
 */
public final class BindVipCardRequest extends BaseRequest {
    /**
     * VIP 卡号
     */
    private String mVipCardNum;

    /**
     * Constructor
     * 
     * @param cardNum : VIP 卡号
     * @param callback : 回调
     */
    public BindVipCardRequest(String cardNum, OperationCallback callback) {
        super(callback);
        mVipCardNum = cardNum;
    }

    @Override
    public final String buildUrlQuery() {
        return "/personal_doctor/vip_card/bind/";
    }

    @Override
    protected final String[] getPostData() {
        // The array holds the key card_num followed by its value; a null card number is put in as
        // is.
        return new String[] { "card_num", mVipCardNum };
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String responseString) {

        VipBindResult vipBindResult = new VipBindResult();

        // Fields are filled from the keys named by the @JsonField annotations on VipBindResult.
        vipBindResult.fromJSONString(responseString);

        return new OperationResult(vipBindResult);
    }

}
