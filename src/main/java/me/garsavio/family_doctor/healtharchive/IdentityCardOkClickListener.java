package me.garsavio.family_doctor.healtharchive;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import me.garsavio.family_doctor.R;
import me.garsavio.utils.validation.IdentityCardValidator;

/**
 * Ok button listener. Checks the identity code.
 * If it's valid, returns the ID.
 * If not, it pops up a prompt information.
 * 
 */
final class IdentityCardOkClickListener implements View.OnClickListener {
    final SetIdentityCardDialog dialog;
    final EditText text;
    IdentityCardOkClickListener(SetIdentityCardDialog dialog, EditText text) {
        this.dialog = dialog;
        this.text=text;
    }

    @Override
    public final void onClick(View v) {
        
        String identitycard = text.getText().toString();
        // Empty input skips validation and passes "" so the caller can clear the card.
        if (identitycard.equals("")){
            dialog.mOnIdentityOKListener.setIdentityCard("");
            dialog.dismiss();
        }
        else if (IdentityCardValidator.isIdentityCardValid(identitycard)) {
            // Passing identity card to its caller through callback
            dialog.mOnIdentityOKListener.setIdentityCard(identitycard); 
            dialog.dismiss();
        } else {
            // Invalid input keeps the dialog open for correction, and the listener is not called.
            Toast.makeText(dialog.getActivity().getApplicationContext(),
                    R.string.health_profile_identitycard_error, Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
