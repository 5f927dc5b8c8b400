/*
 * Binds WelcomeActivity's debug icon and test icon fields, marks the screen as full screen, and
 * names the welcome layout. The icons must be bound before the activity toggles their visibility.
 */
package me.garsavio.family_doctor.login;

import android.content.Context;
import android.widget.ImageView;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class WelcomeActivity$$Processor<T extends WelcomeActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T activity) {
        activity.mDebugIcon = (ImageView) this.getView(activity, R.id.welcome_debug_icon, activity.mDebugIcon);
        activity.mTestIcon = (ImageView) this.getView(activity, R.id.welcome_test_icon, activity.mTestIcon);
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected int layoutResource(T activity, Context context) {
        return R.layout.activity_welcome;
    }
}
