/*
 * Reacts to the VIP info load started by UserCenterFragment. On data it redraws from the cache;
 * otherwise it toasts the exception text, or a generic load-error message when there is no
 * exception either.
 */
package me.garsavio.family_doctor.usercenter;

import me.garsavio.family_doctor.R;
import me.garsavio.model.datamanager.RemoteDataCallback;

final class VipDataLoadListener implements RemoteDataCallback {
    final UserCenterFragment fragment;

    VipDataLoadListener(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGetRemoteDataFinish(Object data, Exception exception) {
        if (data != null) {
            this.fragment.updateView();
        } else if (exception != null) {
            this.fragment.showToast(exception.toString());
        } else {
            this.fragment.showToast(R.string.user_info_load_error);
        }
    }
}
