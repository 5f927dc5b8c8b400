/*
 * Completes the VIP info load for VipPrivilegeActivity and always dismisses the progress dialog
 * first. When data arrived, the upgrade slot is shown only if the manager's cached UserVipInfo has
 * canUpgrade set. With no data, it shows the exception text, or the user-info load error when
 * there is no exception.
 */
package me.garsavio.family_doctor.vip;

import android.view.View;

import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.usercenter.UserVipInfo;
import me.garsavio.family_doctor.usercenter.UserVipInfoManager;
import me.garsavio.model.datamanager.RemoteDataCallback;

final class VipPrivilegeRemoteDataCallback implements RemoteDataCallback {
    final VipPrivilegeActivity activity;

    VipPrivilegeRemoteDataCallback(final VipPrivilegeActivity activity) {
        this.activity = activity;
    }

    public final void onGetRemoteDataFinish(final Object o, final Exception e) {
        final VipPrivilegeActivity activity = this.activity;
        activity.dismissProgressDialog();
        if (o != null) {
            // The decision reads the manager's local copy, not the object passed in as o.
            if (((UserVipInfo)UserVipInfoManager.getInstance().getLocalData()).canUpgrade) {
                activity.mRightNavi.setVisibility(View.VISIBLE);
            }
            else {
                activity.mRightNavi.setVisibility(View.GONE);
            }
        }
        else if (e != null) {
            activity.showToast(e.toString());
        }
        else {
            activity.showToast(R.string.user_info_load_error);
        }
    }
}
