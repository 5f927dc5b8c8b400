package me.garsavio.base.activity;

import me.garsavio.base.IdResources;
import me.garsavio.base.fragment.GarsavioLoadingFragment;
import me.garsavio.model.network.ApiOperationSender;

/**
 * A screen that talks to the server: its sender is made on first use and destroyed with it, so no
 * answer reaches a closed screen.
 */
public class CYSupportNetworkActivity extends CYSupportActivity {
    private ApiOperationSender mScheduler;

    public ApiOperationSender getScheduler() {
        if (mScheduler == null) {
            mScheduler = new ApiOperationSender(this);
        }
        return mScheduler;
    }

    /**
     * The loading overlay that the screen's layout holds as fragment_loading.
     */
    public GarsavioLoadingFragment getLoadingFragment() {
        return (GarsavioLoadingFragment) getSupportFragmentManager().findFragmentById(IdResources.fragment_loading);
    }

    @Override
    protected void onDestroy() {
        if (mScheduler != null) {
            mScheduler.destroy();
        }
        super.onDestroy();
    }
}
