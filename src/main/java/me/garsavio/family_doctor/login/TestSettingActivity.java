/*
 * Test settings screen that lists the servers from the R.array.servers string array as radio
 * buttons and restores the previously chosen one from the test_server preference. It also has a
 * button that asks a test endpoint for the username. onContinueCreate relies on the processor
 * having already filled mRgServers, because it adds the buttons straight into that group.
 */
package me.garsavio.family_doctor.login;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.base.activity.CYDoctorActivity40;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.network.ApiOperationSender;
import me.garsavio.model.network.operations.ApiRequest;

@ContentView(id = R.layout.activity_test_settings)
public class TestSettingActivity extends CYDoctorActivity40 {

    @ViewBinding(id = R.id.test_rg_server)
    RadioGroup mRgServers;

    @ClickResponder(idStr = "show_username")
    protected void onClickUsername(View v) {
        // The reply to this endpoint is parsed as UsernameResponse and handed to UsernameCallback,
        // which holds this activity.
        String method = "/api/test/username";
        new ApiOperationSender(this).sendOperation(new ApiRequest(method, UsernameResponse.class,
                new UsernameCallback(this)));
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        String[] serverNames = getResources().getStringArray(R.array.servers);

        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        // The listener is registered before any button is added, so checking the saved button in
        // the loop below also reaches it.
        mRgServers.setOnCheckedChangeListener(new ServerRadioCheckListener(this));
        // Index of the saved server; it defaults to 0, so the first entry is chosen when nothing
        // has been stored yet.
        int checked = PreferenceUtils.get(this, "test_server", 0).intValue();

        for (int i = 0; i < serverNames.length; i++) {
            String serverName = serverNames[i];
            RadioButton rb = new RadioButton(this);
            rb.setText(serverName);
            mRgServers.addView(rb, params);
            // Only the button whose position equals the saved index is checked. With three servers
            // and a saved 2, the third button is checked; an index past the end of the array
            // leaves every button unchecked.
            if (i == checked) {
                rb.setChecked(true);
            }
        }
    }
}
