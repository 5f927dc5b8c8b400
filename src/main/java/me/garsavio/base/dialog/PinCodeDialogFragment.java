/*
 * Drives PIN entry through a PinInputView, which gets this fragment as its listener and reports
 * each finished entry to onInputPin. Lifecycle order matters: onCreateView finds the forget-PIN
 * view, onActivityCreated builds and resets the input view and wires the forget-PIN click, and
 * onResume, which runs after both, sets the hint and that link's visibility by whether a PIN is
 * stored. In setup mode the two entries are held in pinCode1 and pinCode2 across calls.
 */
package me.garsavio.base.dialog;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import me.garsavio.base.IdResources;
import me.garsavio.base.LayoutResources;
import me.garsavio.base.StringResourceIds;
import me.garsavio.base.checkpin.PinCodeManager;
import me.garsavio.base.view.OnPinInputListener;
import me.garsavio.base.view.PinInputView;

/**
 * There are two modes. With a PIN set, entering the right PIN lets the user through and keeps it.
 * Without one, the PIN is entered twice and saved only when both entries match.
 */
public class PinCodeDialogFragment extends DialogFragment implements OnPinInputListener {
    /**
     * Both null means the next entry is the first; after a match both stay set, so later entries
     * pass every branch of onInputPin and do nothing.
     */
    private String pinCode1;
    private String pinCode2;
    private View forgetPinView;
    PinInputView inputView;

    final void onForgetPin() {
        new AlertDialog.Builder(getActivity()).setTitle(StringResourceIds.forget_pin_code_title).setMessage(StringResourceIds.forget_pin_code_msg).setNegativeButton(StringResourceIds.ok, new ForgetPinConfirmListener(this)).show();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.inputView = new PinInputView(getActivity(), this);
        this.inputView.reset();
        // PinKeyboardRunnable is posted to the main thread 200 ms after setup instead of running
        // at once.
        new Handler(getActivity().getMainLooper()).postDelayed(new PinKeyboardRunnable(this), 200);
        this.forgetPinView.setOnClickListener(new ForgetPinClickListener(this));
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the container passed in is ignored.
        View view = getActivity().getLayoutInflater().inflate(LayoutResources.fragment_pin_code, null);
        this.forgetPinView = view.findViewById(IdResources.forget_pin);
        return view;
    }

    public void onInputPin(String pinCode) {
        if (PinCodeManager.isPinCodeEnabled(getActivity())) {
            if (PinCodeManager.checkPinCode(pinCode)) {
                // The PIN stays set and is no longer asked for. The activity closes at once.
                PinCodeManager.disableForceCheckPin();
                getActivity().finish();
            } else {
                this.inputView.reset();
                this.inputView.setHint(StringResourceIds.pin_code_err);
            }
        } else if (this.pinCode1 == null) {
            this.pinCode1 = pinCode;
            this.inputView.reset();
            this.inputView.setHint(StringResourceIds.set_pin_code_hint_2);
        } else if (this.pinCode2 == null) {
            this.pinCode2 = pinCode;
            if (this.pinCode1.equals(this.pinCode2)) {
                PinCodeManager.setPinCode(getActivity(), this.pinCode1);
                PinCodeManager.skipOnce();
                PinCodeManager.disableForceCheckPin();
                this.inputView.reset();
                getActivity().finish();
                // finish() only schedules closing, so getActivity() still returns the activity for
                // this toast.
                Toast.makeText(getActivity(), "创建密码成功", Toast.LENGTH_SHORT).show();
                return;
            }
            this.pinCode1 = null;
            this.pinCode2 = null;
            this.inputView.reset();
            this.inputView.setHint(StringResourceIds.error_pin_code_hint);
        }
    }

    public void onResume() {
        super.onResume();
        // The "forget PIN" link is visible only when a PIN exists. Otherwise it is gone.
        if (PinCodeManager.isPinCodeEnabled(getActivity())) {
            this.forgetPinView.setVisibility(View.VISIBLE);
            this.inputView.setHint(StringResourceIds.pincode_empty);
            return;
        }
        this.inputView.setHint(StringResourceIds.pin_code_hint);
        this.forgetPinView.setVisibility(View.GONE);
    }
}
