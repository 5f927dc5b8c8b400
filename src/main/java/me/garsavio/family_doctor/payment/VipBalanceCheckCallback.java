package me.garsavio.family_doctor.payment;

import me.garsavio.family_doctor.usercenter.UserVipInfo;
import me.garsavio.model.datamanager.RemoteDataCallback;

final class VipBalanceCheckCallback implements RemoteDataCallback {
    final VipPayActivity activity;

    VipBalanceCheckCallback(VipPayActivity vipPayActivity) {
        this.activity = vipPayActivity;
    }

    @Override
    public final void onGetRemoteDataFinish(Object data, Exception e) {
        UserVipInfo userVipInfo = (UserVipInfo) data;
        // Null data changes nothing. Otherwise balance pay is shown; it is preselected only when
        // the balance covers the price, and marked unsupported when it is lower.
        if (userVipInfo != null) {
            this.activity.mPaymentFragment.showBalancePay(true);
            if (this.activity.mVipType.price > userVipInfo.mBalance) {
                this.activity.mPaymentFragment.showBalanceSupport(false);
            } else {
                this.activity.mPaymentFragment.checkBalance(true);
            }
        }
    }
}
