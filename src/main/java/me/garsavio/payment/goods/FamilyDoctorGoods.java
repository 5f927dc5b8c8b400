/*
 * Describes a private-doctor service purchase with one doctor for a week, month or quarter. The
 * period sets the title wording and is sent alongside the doctor id.
 */
package me.garsavio.payment.goods;

import me.garsavio.payment.order2.Goods;

public final class FamilyDoctorGoods extends Goods {

    public static final String PERIOD_MONTH = "fmonth";
    public static final String PERIOD_QUARTER = "fquarter";
    public static final String PERIOD_WEEK = "fweek";

    private String mDoctorId;
    private String mDoctorName;
    private String mPeriod;

    public FamilyDoctorGoods(String doctorId, String doctorName, String weekMonthOrSeason) {
        this.mDoctorId = doctorId;
        this.mPeriod = weekMonthOrSeason;
        this.mDoctorName = doctorName;
    }

    @Override
    public final String getGoodsType() {
        return "family_doctor";
    }

    @Override
    public final String getGoodsTitle() {
        String str;

        // A period other than the month and quarter codes, including an unknown one, gets the week
        // wording. A null period throws here.
        if (mPeriod.equals(PERIOD_MONTH)) {
            str = "一个月";
        } else if (mPeriod.equals(PERIOD_QUARTER)) {
            str = "一季度";
        } else {
            str = "一星期";
        }
        return mDoctorName + "大夫" + str + "私人医生服务";
    }

    @Override
    public final String[] getGoodsInfo() {
        // Alternating keys and values; the raw period code is sent under the key type.
        return new String[]{"doctor_id", mDoctorId, "type", mPeriod};
    }
}
