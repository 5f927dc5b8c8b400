/*
 * Describes a doctor appointment-registration purchase as goods for an order. It gives a type
 * code, a title built from the doctor's name, and the doctor id as info.
 */
package me.garsavio.payment.goods;

import me.garsavio.payment.order2.Goods;

public final class DoctorRegisterGoods extends Goods {

    private String mDoctorId;
    private String mDoctorName;

    public DoctorRegisterGoods(String doctorId, String doctorName) {
        this.mDoctorId = doctorId;
        this.mDoctorName = doctorName;
    }

    @Override
    public final String getGoodsType() {
        return "register_apply";
    }

    @Override
    public final String getGoodsTitle() {
        return mDoctorName + "大夫门诊挂号预约";
    }

    @Override
    public final String[] getGoodsInfo() {
        // The info is a flat array of alternating keys and values.
        return new String[]{"doctor_id", mDoctorId};
    }
}
