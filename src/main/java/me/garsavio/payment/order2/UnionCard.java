/*
 * Data model for one bank card on file: its id, full card number and masked number, set either by
 * JsonModel parsing or by the three-argument constructor and read through final getters.
 */
package me.garsavio.payment.order2;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class UnionCard extends JsonModel {

    @JsonField(key = "id")
    protected String mId;

    @JsonField(key = "card_num_mask")
    protected String mCardNumMask;

    @JsonField(key = "card_num")
    protected String mCardNum;

    public UnionCard() {

    }

    /**
     * Arguments come in the order id, full number, mask, which differs from the field order, so
     * callers must not swap the last two.
     */
    public UnionCard(String id, String cardNum, String cardNumMask) {
        mId = id;
        mCardNum = cardNum;
        mCardNumMask = cardNumMask;
    }

    public final String getCardNumMask() {
        return mCardNumMask;
    }

    public final String getCardNum() {
        return mCardNum;
    }

    public final String getId() {
        return mId;
    }
}
