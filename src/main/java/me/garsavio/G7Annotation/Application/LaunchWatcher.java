/*
 * Registered by G7Application.onCreate; the first activity creation in the process removes this
 * watcher and reports that activity to onUserLaunchApp, and the other callbacks do nothing.
 */
package me.garsavio.G7Annotation.Application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells the application of the first activity created in its process, then stops listening.
 */
final class LaunchWatcher implements Application.ActivityLifecycleCallbacks {
    private final G7Application application;

    LaunchWatcher(G7Application application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Removing itself before the call means the hook runs at most once per registration, even
        // if onUserLaunchApp throws.
        application.unregisterActivityLifecycleCallbacks(this);
        application.onUserLaunchApp(activity, activity.getIntent());
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
