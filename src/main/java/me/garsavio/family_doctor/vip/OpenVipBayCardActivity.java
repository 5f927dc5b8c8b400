/*
 * Screen where the user types a VIP card number to bind it. On create it sets the title, turns the
 * action bar's right slot into a submit button wired to OpenVipBindClickListener, and hides the
 * hint view. gotoBind trims the input and rejects an empty value with a toast. Otherwise it shows
 * a progress dialog and sends a bind request, whose reply goes to OpenVipBindCallback.
 */
package me.garsavio.family_doctor.vip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.family_doctor.R;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.activity_bind_vip)
public class OpenVipBayCardActivity extends CYSupportNetworkActivity {
    @ViewBinding(id = R.id.bind_vip_et_input_card)
    EditText mVipInput;
    @ViewBinding(id = R.id.bind_vip_tv_hint)
    TextView mHintView;
    ProgressDialogFragment mProgressDialogFragment;

    final void gotoBind() {
        // The input is trimmed, so text made only of spaces counts as empty and is rejected.
        String vipCard = this.mVipInput.getText().toString().trim();
        if (TextUtils.isEmpty(vipCard)) {
            showToast(R.string.vip_no_input_error);
        } else {
            // A new dialog is made for each submission and stored in mProgressDialogFragment,
            // replacing any earlier one.
            this.mProgressDialogFragment = new ProgressDialogFragment();
            this.mProgressDialogFragment.setTitle(getString(R.string.binding_vip));
            showDialog(this.mProgressDialogFragment, "");
            // The dialog is shown before the request is sent, so it covers the whole wait for the
            // reply.
            getScheduler().sendOperation(new BindVipCardRequest(vipCard, new OpenVipBindCallback(this)));
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(R.string.vip_open_title);
        TextView rightNavi = getCYSupportActionBar().getRightNavi();
        rightNavi.setText(R.string.submit);
        // The right slot starts out hidden, so it has to be made visible.
        rightNavi.setVisibility(View.VISIBLE);
        rightNavi.setOnClickListener(new OpenVipBindClickListener(this));
        // The hint view is not shown on this screen.
        this.mHintView.setVisibility(View.GONE);
    }
}
