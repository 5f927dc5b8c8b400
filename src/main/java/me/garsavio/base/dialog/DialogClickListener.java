package me.garsavio.base.dialog;

import android.view.View;

/**
 * The two buttons of a FamilyDoctorCommonDialog; the listener dismisses the dialog where it wants.
 */
public interface DialogClickListener {
    void onLeftClick(View view);

    void onRightClick(View view);
}
