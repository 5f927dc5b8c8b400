/*
 * Reacts to payment results for VipPayActivity. Only onPaymentReturn does anything, and only when
 * success is true, so a failed payment leaves the activity open with no message.
 */
package me.garsavio.family_doctor.payment;

import android.app.Activity;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.usercenter.UserVipInfoManager;
import me.garsavio.payment.GarsavioPaymentCallback;
import me.garsavio.payment.order2.OrderInfo;
import me.garsavio.payment.order2.PaymentInfo;

final class VipPayResultListener implements GarsavioPaymentCallback {
    final VipPayActivity activity;

    VipPayResultListener(VipPayActivity vipPayActivity) {
        this.activity = vipPayActivity;
    }

    @Override
    public final void onCheckOrderStatusReturn(String status) {
    }

    @Override
    public final void onCreateOrderReturn(boolean success, OrderInfo orderInfo) {
    }

    @Override
    public final void onPaymentReturn(boolean success) {
        if (success) {
            this.activity.showToast(R.string.payment_finished_ok);
            // setResult comes before finish so that RESULT_OK is what the caller receives.
            this.activity.setResult(Activity.RESULT_OK);
            // Only a purchase that is not an upgrade passes the home action with "f0" set to 0 to
            // NV.o.
            if (!this.activity.mIsUpgrade) {
                NV.o(this.activity, "me.garsavio.GarsavioIntent.ACTION_HOME", "f0", 0);
            }
            // Asks for fresh VIP info with a null callback, so no result is handled here.
            UserVipInfoManager.getInstance().getRemoteData(this.activity.getApplicationContext(), null);
            this.activity.finish();
        }
    }

    @Override
    public final void onQueryPaymentInfoReturn(boolean success, PaymentInfo paymentInfo) {
    }
}
