/*
 * Receives the VIP info fetched for the balance screen. It closes the progress dialog in every
 * case, then does one of three things: copies the balance into the activity and redraws it, toasts
 * the exception text, or shows a generic load-error message when neither data nor an exception
 * arrived.
 */
package me.garsavio.family_doctor.usercenter;

import me.garsavio.family_doctor.R;
import me.garsavio.model.datamanager.RemoteDataCallback;

final class BalanceLoadListener implements RemoteDataCallback {
    final AccountBalanceActivity activity;

    BalanceLoadListener(AccountBalanceActivity accountBalanceActivity) {
        this.activity = accountBalanceActivity;
    }

    @Override
    public final void onGetRemoteDataFinish(Object data, Exception exception) {
        this.activity.dismissProgressDialog();
        if (data != null) {
            UserVipInfo userVipInfo = (UserVipInfo) data;
            double banlance = userVipInfo.mBalance;
            this.activity.mBanlance = banlance;
            this.activity.updateBalance();
        } else if (exception != null) {
            this.activity.showToast(exception.toString());
        } else {
            this.activity.showToast(R.string.user_info_load_error);
        }
    }
}
