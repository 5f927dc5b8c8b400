/*
 * Binds the views of TestSettingActivity. It wires the view with the string id show_username to a
 * UsernameClickListener, fills the activity's server RadioGroup field, and reports the
 * test-settings layout as the content to inflate.
 */
package me.garsavio.family_doctor.login;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class TestSettingActivity$$Processor<T extends TestSettingActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T activity) {
        View view = this.getView(activity, "show_username", null);
        // The listener is attached only when a view with that id is found, so a layout without it
        // simply has no username button.
        if (view != null) {
            view.setOnClickListener(new UsernameClickListener(this, activity));
        }

        activity.mRgServers = (RadioGroup) this.getView(activity, R.id.test_rg_server, activity.mRgServers);
    }

    @Override
    protected int layoutResource(T activity, Context context) {
        return R.layout.activity_test_settings;
    }
}
