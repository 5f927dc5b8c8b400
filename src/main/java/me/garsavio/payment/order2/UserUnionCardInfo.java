/*
 * Data model for a user's saved bank cards: a phone number, the card list and three hint texts,
 * all read through getters.
 */
package me.garsavio.payment.order2;

import java.util.ArrayList;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

import org.json.JSONObject;

public class UserUnionCardInfo extends JsonModel {

    @JsonField(key = "yinlian_phonenum")
    protected String mPhoneNum;

    @JsonField(key = "cards")
    protected ArrayList<UnionCard> mCards;

    @JsonField(key = "normal_pay_hint")
    protected String mNormalPayHint;

    @JsonField(key = "fast_pay_hint")
    protected String mFastPayHint;

    @JsonField(key = "order_submitted_hint")
    protected String mOrderSubmittedHint;

    public String getNormalPayHint() {
        return mNormalPayHint;
    }

    public String getFastPayHint() {
        return mFastPayHint;
    }

    public String getOrderSubmittedHint() {
        return mOrderSubmittedHint;
    }

    public String getPhoneNum() {
        return mPhoneNum;
    }

    /**
     * Creates and stores an empty list on first call when none was parsed, so each call returns
     * the same non-null list and changes made through it stay in this object.
     */
    public ArrayList<UnionCard> getCards() {
        if (null == mCards) {
            mCards = new ArrayList<UnionCard>();
        }
        return mCards;
    }

    @Override
    public Object fromJSONObject(JSONObject jsonObject) {
        // Only delegates to the base parser and returns this, so nothing beyond the annotated
        // fields is set during parsing.
        super.fromJSONObject(jsonObject);

        return this;
    }
}
