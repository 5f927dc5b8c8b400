/*
 * Specializes MultiSelectDialog for choosing checks. The hosting activity must implement
 * OnChecksSelectedListener. The OK button gets a SelectCheckOkClickListener, which holds this
 * dialog.
 */
package me.garsavio.family_doctor.healtharchive;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class SelectCheckDialog extends MultiSelectDialog {
    OnChecksSelectedListener clickOKListener;

    public static SelectCheckDialog newInstance(List<DiseaseCheckingItem> items, DialogType dialogType) {
        SelectCheckDialog dialog = new SelectCheckDialog();
        dialog.setItemList(items, dialogType);
        return dialog;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the listener fails here, with a ClassCastException
            // that names the activity.
            this.clickOKListener = ((OnChecksSelectedListener) activity);
            return;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement " + "onClickOnListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // This must run after super.onCreateView, which supplies mButtonOK.
        this.mButtonOK.setOnClickListener(new SelectCheckOkClickListener(this));
        return view;
    }
}
