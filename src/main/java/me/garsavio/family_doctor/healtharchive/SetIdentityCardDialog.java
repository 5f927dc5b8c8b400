/*
 * Asks for an identity card number in an untitled dialog. The OK button gets an
 * IdentityCardOkClickListener with the text field, and the cancel button gets a
 * DismissClickListener. The result goes to an OnIdentityCardSetListener. That listener is given to
 * newInstance, or found again after recreation.
 */
package me.garsavio.family_doctor.healtharchive;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import me.garsavio.family_doctor.R;

public class SetIdentityCardDialog extends DialogFragment {
	OnIdentityCardSetListener mOnIdentityOKListener;

    public static SetIdentityCardDialog newInstance(OnIdentityCardSetListener listener) {
        SetIdentityCardDialog dialog = new SetIdentityCardDialog();
        // A fragment listener is also the target fragment, which the fragment manager restores
        // with a recreated dialog; an activity listener is the dialog's activity.
        dialog.mOnIdentityOKListener = listener;
        if (listener instanceof Fragment) {
            dialog.setTargetFragment((Fragment) listener, 0);
        }
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated dialog is built without newInstance, so the field is null. It is looked up
        // again from the target fragment, or else from the activity. If neither implements the
        // interface, the cast throws ClassCastException.
        if (mOnIdentityOKListener == null) {
            mOnIdentityOKListener = (OnIdentityCardSetListener) (getTargetFragment() != null ? getTargetFragment() : getActivity());
        }
        // No title, and theme 0 keeps the default theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.set_identitycard_dialog, container);
        Button okButton = (Button)view.findViewById(R.id.btn_ok);
        Button cancelButton = (Button)view.findViewById(R.id.btn_cancel);
        EditText identityCardEditText = (EditText)view.findViewById(R.id.identity_card_textview);
        okButton.setOnClickListener(new IdentityCardOkClickListener(this, identityCardEditText));
        cancelButton.setOnClickListener(new DismissClickListener(this));
        // The field takes focus and the soft input mode is set, so typing can start without a tap.
        identityCardEditText.requestFocus();
        getDialog().getWindow().setSoftInputMode(4);
        return view;
    }
}
