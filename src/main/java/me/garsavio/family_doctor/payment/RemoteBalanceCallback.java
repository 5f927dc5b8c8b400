package me.garsavio.family_doctor.payment;

import me.garsavio.family_doctor.usercenter.UserVipInfo;
import me.garsavio.model.datamanager.RemoteDataCallback;

final class RemoteBalanceCallback implements RemoteDataCallback {
   final AddEhrPayActivity activity;

   RemoteBalanceCallback(AddEhrPayActivity activity) {
       this.activity = activity;
   }

   @Override
   public final void onGetRemoteDataFinish(Object data, Exception exception) {
       // Null data, including a failed fetch, leaves the balance row hidden. The exception is not
       // inspected.
       UserVipInfo mUserVipInfo = (UserVipInfo) data;
       if (mUserVipInfo != null) {
           activity.mPaymentFragment.showBalancePay(true);
           // A price above the balance counts as insufficient: price 30 with balance 20 shows
           // the unsupported row. Otherwise balance is checked and, by getPaymentType priority,
           // wins over the preselected Alipay.
           if (activity.mPrice > mUserVipInfo.mBalance) {
               activity.mPaymentFragment.showBalanceSupport(false);
           } else {
               activity.mPaymentFragment.checkBalance(true);
           }
       }
   }

}
