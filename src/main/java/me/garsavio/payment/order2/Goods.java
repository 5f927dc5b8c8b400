/*
 * Base for anything sold in an order: subclasses supply a type, a title and a flat string array of
 * keys and values, which getGoodsJSONInfo turns into a JSON object string that getQueryJSONInfo
 * also returns.
 */
package me.garsavio.payment.order2;

import org.json.JSONObject;

public abstract class Goods {

    public abstract String getGoodsType();

    public abstract String getGoodsTitle();

    protected abstract String[] getGoodsInfo();

    /**
     * 获取服务器端的订单信息查询JSON信息
     */
    public String getQueryJSONInfo() {
        return this.getGoodsJSONInfo();
    }

    /**
     * 获取订单的商品信息(JSON格式)
     */
    public String getGoodsJSONInfo() {
        // Reads the array as alternating key, value entries, e.g. {"id","7","name"} gives
        // {"id":"7"} because a trailing unpaired key is dropped; a null or empty array yields
        // null, and a pair whose put throws is printed and skipped.
        String[] result = null;
        String goodsInfo = null;
        result = getGoodsInfo();
        if (result != null && result.length > 0) {
            JSONObject jo = new JSONObject();
            int loopStart = 1;
            while (loopStart < result.length) {
                try {
                    jo.put(result[loopStart - 1], result[loopStart]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loopStart += 2;
            }
            goodsInfo = jo.toString();
        }
        return goodsInfo;
    }
}
