/*
 * Bind-card screen marked @CheckPin. On create it hides the back button and puts logout in the
 * left slot and submit in the right slot. gotoBind trims the card number and rejects an empty
 * value with a toast. Otherwise it shows a progress dialog and sends a bind request, whose reply
 * goes to VipBindingCallback.
 */
package me.garsavio.family_doctor.vip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.base.checkpin.CheckPin;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;

@CheckPin
@ContentView(id = R.layout.activity_bind_vip)
public class VipBindingActivity extends CYSupportNetworkActivity {
    @ViewBinding(id = R.id.bind_vip_et_input_card)
    EditText mVipInput;
    ProgressDialogFragment mProgressDialogFragment;

    final void gotoBind() {
        // Trimmed, so input made only of spaces is treated as empty.
        String vipCard = this.mVipInput.getText().toString().trim();
        if (TextUtils.isEmpty(vipCard)) {
            showToast(R.string.vip_no_input_error);
        } else {
            this.mProgressDialogFragment = new ProgressDialogFragment();
            this.mProgressDialogFragment.setTitle(getString(R.string.binding_vip));
            // The dialog is shown before the request is sent, and each submission stores a new one
            // in the field.
            showDialog(this.mProgressDialogFragment, "");
            getScheduler().sendOperation(new BindVipCardRequest(vipCard, new VipBindingCallback(this)));
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(R.string.vip_binding);
        // With back hidden, the left slot is given over to logout.
        getCYSupportActionBar().showBackBtn(false);
        TextView tvSubmit = getCYSupportActionBar().getRightNavi();
        tvSubmit.setText(R.string.submit);
        tvSubmit.setVisibility(View.VISIBLE);
        tvSubmit.setOnClickListener(new VipBindingClickListener(this));
        TextView tvLogout = getCYSupportActionBar().getLeftNavi();
        tvLogout.setText(R.string.logout);
        tvLogout.setVisibility(View.VISIBLE);
        tvLogout.setOnClickListener(new VipBindingLogoutClickListener(this));
    }
}
