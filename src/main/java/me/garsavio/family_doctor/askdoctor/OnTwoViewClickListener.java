/*
 * Callback that receives two views in one click event; TextSubmitListener treats the first view as
 * the EditText.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.View;

public abstract interface OnTwoViewClickListener {
    public abstract void onClick(View view1, View view2);
}
