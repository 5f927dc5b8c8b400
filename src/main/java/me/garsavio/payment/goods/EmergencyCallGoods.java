/*
 * Describes a call purchase as goods, with a fixed title and the call id sent under the key id.
 */
package me.garsavio.payment.goods;

import me.garsavio.payment.order2.Goods;

public final class EmergencyCallGoods extends Goods {

    private String mCallId;

    public EmergencyCallGoods(String callId) {
        this.mCallId = callId;
    }

    @Override
    public final String getGoodsType() {
        return "emergency_call";
    }

    @Override
    public final String getGoodsTitle() {
        return "晴天快捷电话";
    }

    @Override
    public final String[] getGoodsInfo() {
        return new String[]{"id", mCallId};
    }
}
