/*
 * Hides the soft keyboard as soon as a view loses focus, using the window token of the view that
 * lost it; gaining focus does nothing.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class HideKeyboardOnFocusListener implements View.OnFocusChangeListener {

    final HealthProfileActivity activity;

    HideKeyboardOnFocusListener(HealthProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // A flags value of 0 asks for the keyboard to be hidden however it was shown.
        if (!hasFocus) {
            ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
