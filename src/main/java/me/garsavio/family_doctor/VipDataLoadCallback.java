/*
 * Ends the remote VIP load started by checkVip. The progress dialog is always closed first. Then
 * data opens the VIP page, an error is shown as a toast, and when neither is present a generic
 * load-error toast appears.
 */
package me.garsavio.family_doctor;

import me.garsavio.model.datamanager.RemoteDataCallback;

/**
 * 加载Vip数据的回调
 */
final class VipDataLoadCallback implements RemoteDataCallback {
    final MainTabActivity activity;
    VipDataLoadCallback(MainTabActivity mainTab) {
        activity = mainTab;
    }

    @Override
    public final void onGetRemoteDataFinish(Object data, Exception e) {
        activity.dismissProgressDialog();

        if (data != null) {
            activity.gotoVipPrivilegeActivity();
        } else if (e != null) {
            activity.showToast(e.toString());
        } else {
            activity.showToast(R.string.user_info_load_error);
        }
    }
}
