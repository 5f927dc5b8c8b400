/*
 * Sets its own layout and title in onContinueCreate, and puts a PinCodeDialogFragment into
 * check_pin_container.
 */
package me.garsavio.base.checkpin;

import android.os.Bundle;

import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.base.LayoutResources;
import me.garsavio.base.StringResourceIds;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.base.dialog.PinCodeDialogFragment;
import me.garsavio.family_doctor.R;

/**
 * The screen at CheckPin's pinUrl: PinCodeDialogFragment in its page, which asks for the PIN.
 */
@URLRegister(url = "garsavio://account/checkpin/")
public class CheckPinActivity extends CYSupportActivity {
    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setContentView(LayoutResources.activity_check_pin);
        // The title is set from a string resource id.
        setTitle(StringResourceIds.input_pin_code);
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second PIN prompt.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.check_pin_container, new PinCodeDialogFragment()).commit();
        }
    }
}
