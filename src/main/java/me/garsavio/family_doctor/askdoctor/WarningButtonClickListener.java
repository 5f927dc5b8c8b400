/*
 * Click listener for warning icons; each clicked icon's tag holds its post.
 */
package me.garsavio.family_doctor.askdoctor;

import android.view.View;

public interface WarningButtonClickListener extends View.OnClickListener {}
