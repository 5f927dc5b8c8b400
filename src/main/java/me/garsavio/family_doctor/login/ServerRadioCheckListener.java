package me.garsavio.family_doctor.login;

import android.widget.RadioGroup;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.model.app.AppServerConfig;
import me.garsavio.chat.AppConfig;

final class ServerRadioCheckListener implements RadioGroup.OnCheckedChangeListener
{
    final TestSettingActivity activity;

    ServerRadioCheckListener(final TestSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int n) {
        // The child's position, not its view id, is stored as "test_server", so button order in
        // the group defines the server index. The host is then switched and AppConfig updated. An
        // id with no matching child changes nothing.
        int i = 0;
        while (i < radioGroup.getChildCount()) {
            if (radioGroup.getChildAt(i).getId() == n) {
                PreferenceUtils.set(this.activity, "test_server", i);
                AppServerConfig.getInstance(this.activity).switchHost(this.activity, false);
                AppConfig.setAppHost(AppServerConfig.getInstance(this.activity.getApplicationContext()).onlineHost());
                break;
            }
            ++i;
        }
    }
}
