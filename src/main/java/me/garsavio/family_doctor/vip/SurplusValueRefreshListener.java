/*
 * Redraws the activity's surplus-value view from the local data in UserVipInfoManager each time a
 * remote fetch reports that it has finished.
 */
package me.garsavio.family_doctor.vip;

import me.garsavio.family_doctor.usercenter.UserVipInfoManager;
import me.garsavio.model.datamanager.RemoteDataCallback;

final class SurplusValueRefreshListener implements RemoteDataCallback {
    final VipUpgradeActivity activity;

    SurplusValueRefreshListener(VipUpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetRemoteDataFinish(Object obj, Exception exception) {
        // Both arguments are ignored, so the redraw also runs after a failed fetch and uses
        // whatever local data is held then.
        this.activity.updateSurplusValueView(UserVipInfoManager.getInstance().getLocalData());
    }
}
