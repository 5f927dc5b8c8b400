/*
 * A titleless dialog warning that the record's completion is low, with one button to return and
 * keep adding and one to continue saving. The host activity must implement ContinueSaveListener;
 * the dialog keeps it as clickOKListener, for use by the button listeners, which are given the
 * dialog itself.
 */
package me.garsavio.family_doctor.healtharchive;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import me.garsavio.family_doctor.R;

public class CompletionWarningDialog extends DialogFragment {

    ContinueSaveListener clickOKListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Casting here makes a wrong host fail as soon as the dialog is attached, not when a
            // button is pressed.
            this.clickOKListener = (ContinueSaveListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onClickOnListener");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE has to be set in onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View contentView = inflater.inflate(R.layout.completion_too_low_dialog,
                container);
        Button returnBtn = (Button) contentView
                .findViewById(R.id.return_to_add_btn);
        Button continueBtn = (Button) contentView
                .findViewById(R.id.continue_save_btn);
        // Both listeners take the dialog, so they can reach clickOKListener or dismiss it.
        continueBtn.setOnClickListener(new CompletionWarningOkListener(this));
        returnBtn.setOnClickListener(new CompletionWarningCancelListener(this));
        return contentView;
    }
}
