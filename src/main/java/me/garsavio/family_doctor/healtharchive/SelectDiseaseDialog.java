/*
 * Specializes MultiSelectDialog for choosing diseases. The hosting activity must implement
 * OnDiseaseSelectedListener. The OK button is wired to a SelectDiseaseOkClickListener, which holds
 * this dialog.
 */
package me.garsavio.family_doctor.healtharchive;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class SelectDiseaseDialog extends MultiSelectDialog {
    OnDiseaseSelectedListener clickOKListener;

    public static SelectDiseaseDialog newInstance(List<DiseaseCheckingItem> diseases, DialogType type) {
        SelectDiseaseDialog dlg = new SelectDiseaseDialog();
        dlg.setItemList(diseases, type);
        return dlg;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // An activity that does not implement the listener makes attaching fail, with a
            // ClassCastException that names it.
            clickOKListener = (OnDiseaseSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onClickOnListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // mButtonOK is available only after super.onCreateView has built the view.
        mButtonOK.setOnClickListener(new SelectDiseaseOkClickListener(this));
        return view;
    }
}
