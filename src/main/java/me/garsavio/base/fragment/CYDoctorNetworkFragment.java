/*
 * Adds an ApiOperationSender bound to the host activity. It is created on the first getScheduler
 * call and destroyed in onDestroy.
 */
package me.garsavio.base.fragment;

import me.garsavio.model.network.ApiOperationSender;

public class CYDoctorNetworkFragment extends CYDoctorFragment {
    protected ApiOperationSender scheduler;

    public ApiOperationSender getScheduler() {
        if (this.scheduler == null) {
            this.scheduler = new ApiOperationSender(getActivity());
        }
        return this.scheduler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips teardown when getScheduler was never called.
        if (this.scheduler != null) {
            this.scheduler.destroy();
        }
    }
}
