package me.garsavio.base.dialog;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import me.garsavio.model.c.v;

/**
 * There are two modes. With a PIN set, entering the right PIN deletes it. Without one, the PIN is
 * entered twice and saved only when both entries match.
 */
public class PinCodeDialogFragment extends DialogFragment implements me.garsavio.base.h.m {
    private String pinCode1;
    private String pinCode2;
    private View forgetPinView;
    me.garsavio.base.h.j inputView;

    final void onForgetPin() {
        new AlertDialog.Builder(getActivity()).setTitle(me.garsavio.base.m.forget_pin_code_title).setMessage(me.garsavio.base.m.forget_pin_code_msg).setNegativeButton(me.garsavio.base.m.ok, new q(this)).show();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // inputView is created here, after onCreateView has set forgetPinView and before onResume
        // uses inputView.
        this.inputView = new me.garsavio.base.h.j(getActivity(), this);
        this.inputView.reset();
        new Handler(getActivity().getMainLooper()).postDelayed(new o(this), 200);
        this.forgetPinView.setOnClickListener(new p(this));
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(me.garsavio.base.l.fragment_pin_code, null);
        this.forgetPinView = view.findViewById(me.garsavio.base.j.forget_pin);
        return view;
    }

    public void onInputPin(String pinCode) {
        if (v.isPinCodeEnabled(getActivity())) {
            if (v.checkPinCode(pinCode)) {
                // A null PIN clears the stored one. The activity closes at once.
                v.setPinCode(getActivity(), null);
                getActivity().finish();
                Toast.makeText(getActivity(), "删除密码成功", 0).show();
            } else {
                this.inputView.reset();
                this.inputView.setHint(me.garsavio.base.m.pin_code_err);
            }
        } else if (this.pinCode1 == null) {
            this.pinCode1 = pinCode;
            this.inputView.reset();
            this.inputView.setHint(me.garsavio.base.m.set_pin_code_hint_2);
        } else if (this.pinCode2 == null) {
            this.pinCode2 = pinCode;
            if (this.pinCode1.equals(this.pinCode2)) {
                v.setPinCode(getActivity(), this.pinCode1);
                // The same PIN the user just created is not asked for again right away.
                v.skipOnce();
                v.disableForceCheckPin();
                this.inputView.reset();
                getActivity().finish();
                Toast.makeText(getActivity(), "创建密码成功", 0).show();
                return;
            }
            // On a mismatch both entries are cleared, so setup restarts from the first entry.
            this.pinCode1 = null;
            this.pinCode2 = null;
            this.inputView.reset();
            this.inputView.setHint(me.garsavio.base.m.error_pin_code_hint);
        }
    }

    public void onResume() {
        super.onResume();
        // The "forget PIN" link is visible (0) only when a PIN exists. Otherwise it is GONE (8).
        if (v.isPinCodeEnabled(getActivity())) {
            this.forgetPinView.setVisibility(0);
            this.inputView.setHint(me.garsavio.base.m.pincode_empty);
            return;
        }
        this.inputView.setHint(me.garsavio.base.m.pin_code_hint);
        this.forgetPinView.setVisibility(8);
    }
}
