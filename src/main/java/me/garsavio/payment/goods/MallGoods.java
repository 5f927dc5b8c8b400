/*
 * Describes a mall order as goods, with a fixed title, the mall_order type and the given id under
 * the key id.
 */
package me.garsavio.payment.goods;

import me.garsavio.payment.order2.Goods;

public final class MallGoods extends Goods {

    private String mTitle = "商城商品";
    private String mId;

    public MallGoods(String id) {
        this.mId = id;
    }

    @Override
    public final String getGoodsType() {
        return "mall_order";
    }

    @Override
    public final String getGoodsTitle() {
        return mTitle;
    }

    @Override
    protected final String[] getGoodsInfo() {
        // Unlike in the other goods classes, this override is protected.
        return new String[]{"id", mId};
    }
}
