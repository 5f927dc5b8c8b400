package me.garsavio.base.activity;

import me.garsavio.model.network.ApiOperationSender;

/**
 * A CYDoctorActivity40 that talks to the server, with the sender's life of CYSupportNetworkActivity.
 */
public class CYDoctorNetworkActivity40 extends CYDoctorActivity40 {
    private ApiOperationSender mScheduler;

    public ApiOperationSender getScheduler() {
        if (mScheduler == null) {
            mScheduler = new ApiOperationSender(this);
        }
        return mScheduler;
    }

    @Override
    protected void onDestroy() {
        if (mScheduler != null) {
            mScheduler.destroy();
        }
        super.onDestroy();
    }
}
