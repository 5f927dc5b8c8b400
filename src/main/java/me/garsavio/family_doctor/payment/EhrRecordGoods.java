/*
 * Order item for adding a health record. It holds the record id and reports a fixed title and
 * goods type.
 */
package me.garsavio.family_doctor.payment;

import me.garsavio.payment.order2.Goods;

/**
 * 购买健康档案的商品类，里面有健康档案项目的id
 *
 */
public final class EhrRecordGoods extends Goods {
	public static final String GOODS_TITLE = "新增健康档案";
	public static final String GOODS_TYPE = "pcp_record";
	private String mEhrId;

	public EhrRecordGoods(String ehrId) {
		this.mEhrId = ehrId;
	}

	@Override
	protected final String[] getGoodsInfo() {
		// A single key-value pair: the key "ehr_id" followed by whatever id was given to the
		// constructor, null included.
		return new String[] { "ehr_id", this.mEhrId };
	}

	@Override
	public final String getGoodsTitle() {
		return GOODS_TITLE;
	}

	@Override
	public final String getGoodsType() {
		return GOODS_TYPE;
	}
}
